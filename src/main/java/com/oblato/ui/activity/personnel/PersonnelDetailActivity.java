/*
 * Shows a staff member's file as an AgentWeb page and wires native actions around it. initView
 * takes the uuid from the launch extras, requests the staff detail, and offers a delete action to
 * company leaders or admins. The detail observer then fills idNumber and userName and may withdraw
 * that delete action. Until the detail arrives, userName and idNumber are null, so buttons and
 * bridge calls that pass them send null. The page calls back through PersonnelJsBridge, while the
 * buttons open other screens by route name or start MyPhotosActivity.
 */
package com.oblato.ui.activity.personnel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.Observer;

import navigation.ActivityNavigator;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.mode.ImageEntity;
import com.oblato.data.mode.members.MembersDetailEntity;
import com.oblato.data.mode.project.BasePreviewItemShareEntity;
import com.oblato.data.mode.project.BasePreviewShareEntity;
import com.oblato.databinding.ActivityPersonnelDetailBinding;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;

import app.security.util.DeviceSecurityHelper;
import app.startup.JsBridge;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import t8.b_2;
import t8.h_2;

import listener.ConfirmListener;

import json.JsonUtils;

/**
 * 人员档案详情页
 */
public class PersonnelDetailActivity extends BaseAgentWebActivity<ProjectMembersViewModel, ActivityPersonnelDetailBinding> {

    // 员工uuid
    public String uuid;
    // 员工姓名
    public String userName;
    // 身份证号码
    public String idNumber;


    @Override
    public final ViewGroup getAgentWebParent() {
        return binding.rootView;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("档案详情");
        reloadOnRestart = true;
        if (getIntent() != null && getIntent().getExtras() != null) {
            uuid = getIntent().getExtras().getString("uuid");
            // The uuid goes into the detail request even when the extra was missing and it is
            // null. The observer in registerObservers reads the identity and work-info parts of
            // the reply.
            HashMap<String, String> params = new HashMap<>();
            params.put("uuid", uuid);
            params.put("is_identity", "1");
            params.put("is_work_info", "1");
            viewModel.requestStaffDetail(params);
        }
        // Only leaders or admins get the delete text here. registerObservers can blank it again
        // once the detail shows a matching role.
        if (StoragePaths.isCompanyLeader || StoragePaths.isCompanyAdmin) {
            toolbar.setRightText("删除");
        }
    }

    @Override
    public final JsBridge createJsBridge() {
        return new PersonnelJsBridge(this.agentWeb.get());
    }

    public final class PersonnelJsBridge extends JsBridge {

        public PersonnelJsBridge(AgentWeb agent) {
            super(agent);
        }

        @JavascriptInterface
        public void callUserMobile(final String json) {
            try {
                l_2.b("来这里了哈json --> " + json);
                JSONObject obj = new JSONObject(json);
                String mobile = obj.getString("mobile");
                PersonnelDetailActivity.this.runOnUiThread(new DialPhoneRunnable(mobile));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void lookMediaView(final String json) {
            l_2.b("来这里了哈json --> " + json);
            // The whole parse runs inside the UI-thread Runnable, so its errors are caught there
            // and not on the bridge thread.
            PersonnelDetailActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if (!TextUtils.isEmpty(json)) {
                            BasePreviewShareEntity entity = JsonUtils.fromJson(BasePreviewShareEntity.class, json);
                            if (entity != null) {
                                final ArrayList<ImageEntity> list = new ArrayList<>();
                                // Each item becomes one pager entry with no photo uuid. Type "2"
                                // uses source_url for both the video and its cover, and any other
                                // numeric type uses it as both photo and original. A non-numeric
                                // type throws and cancels the whole preview.
                                for (BasePreviewItemShareEntity shareEntity : entity.getList()) {
                                    ImageEntity imageEntity = new ImageEntity();
                                    imageEntity.setPhotoUUid(null);
                                    imageEntity.setResouceType(Integer.parseInt(shareEntity.getType()));
                                    if ("2".equals(shareEntity.getType())) {
                                        imageEntity.setVideoUrl(shareEntity.getSource_url());
                                        imageEntity.setVideoCoverUrl(shareEntity.getSource_url());
                                    } else {
                                        imageEntity.setPhotoUrl(shareEntity.getSource_url());
                                        imageEntity.setOriginalUrl(shareEntity.getSource_url());
                                    }
                                    list.add(imageEntity);
                                }
                                // index sets the page the pager opens on. For example, a photo
                                // followed by a video with index 1 opens on the video.
                                int imgIndex = entity.getIndex();
                                // 隐藏水印按钮
                                CustomImageViewPagerPopup popup =
                                        new CustomImageViewPagerPopup(PersonnelDetailActivity.this, list, imgIndex);
                                popup.setShowWaterBtn(false);
                                XPopup.Builder builder = new XPopup.Builder(PersonnelDetailActivity.this);
                                popup.a = builder.a;
                                popup.p();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void sendStatus(final String json) {
            l_2.b("json --> " + json);
            PersonnelDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!TextUtils.isEmpty(json)) {
                            JSONObject obj = new JSONObject(json);
                            String status = obj.getString("status");
                            // Status "1" shows the shortcut button and hides the add-staff button,
                            // and any other value, including "0", does the reverse. A missing
                            // status key throws and leaves both buttons unchanged.
                            if ("1".equals(status)) {
                                binding.addStaffButton.setVisibility(View.GONE);
                                binding.shortcutButton.setVisibility(View.VISIBLE);
                            } else {
                                binding.addStaffButton.setVisibility(View.VISIBLE);
                                binding.shortcutButton.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goPolicyList(final String json) {
            l_2.b("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject obj = new JSONObject(json);
                    String user_name = obj.getString("user_name");
                    HashMap<String, Object> params = new HashMap<>();
                    // The name sent by the page becomes the search_name filter of the insurePage
                    // route. The request is built the same way as the route requests in
                    // initListener.
                    params.put("search_name", user_name);
                    b_2 dispatcher = b_2.b_3.a;
                    h_2.a_2 builder = new h_2.a_2();
                    builder.a = "insurePage";
                    builder.b = params;
                    dispatcher.c(builder.a());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void editModule(final String json) {
            l_2.b("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject obj = new JSONObject(json);
                    // num 7 is ignored. Every other value is passed on with this page's uuid and
                    // the userName filled by the detail observer.
                    int num = obj.getInt("num");
                    if (num == 7) {
                        return;
                    }
                    PersonnelActions.openEditModule(num, uuid, userName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void initListener() {

        binding.memberInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                l_2.b(uuid);
                PersonnelActions.openMemberInfo(uuid, userName);
            }
        });

        binding.addStaffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedUuid on the shared app view model is set before the route is dispatched.
                // The uuid param is left out when empty, and again_entry is always true.
                App.appViewModel.selectedUuid.setValue(uuid);
                HashMap<String, Object> params = new HashMap<>();
                if (!TextUtils.isEmpty(uuid)) {
                    params.put("uuid", uuid);
                }
                params.put("again_entry", Boolean.TRUE);
                b_2 dispatcher = b_2.b_3.a;
                h_2.a_2 builder = new h_2.a_2();
                builder.a = "AddStaffPage";
                builder.b = params;
                dispatcher.c(builder.a());
            }
        });

        binding.shortcutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonnelActions.openForm(uuid, "");
            }
        });

        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion asks for confirmation first. Only the confirm branch sends
                // requestDeleteStaff, and an empty uuid sends nothing; the outcome returns through
                // resultLiveData.
                AppHelper.showConfirmPopup(
                        PersonnelDetailActivity.this,
                        "删除档案",
                        "是否删除该档案？",
                        "取消",
                        "确定",
                        null,
                        new ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (!TextUtils.isEmpty(uuid)) {
                                    viewModel.requestDeleteStaff(uuid);
                                }
                            }
                        }
                );
            }
        });

        binding.creditInquiryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // idNumber is set only by the detail observer. Before the detail loads, or when
                // the reply has no identity part, this shows the no-ID message instead of opening
                // the query.
                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtils.a("无身份证号码，无法查询");
                } else {
                    // 信用查询
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("uuid", uuid);
                    params.put("id_number", idNumber);
                    params.put("user_name", userName);
                    params.put("type", "2");
                    b_2 dispatcher = b_2.b_3.a;
                    h_2.a_2 builder = new h_2.a_2();
                    builder.a = "creditInquiryPage";
                    builder.b = params;
                    dispatcher.c(builder.a());
                }
            }
        });

        binding.contractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("uuid", uuid);
                params.put("user_name", userName);
                b_2 dispatcher = b_2.b_3.a;
                h_2.a_2 builder = new h_2.a_2();
                builder.a = "contractRecordPage";
                builder.b = params;
                dispatcher.c(builder.a());
            }
        });

        binding.photosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // These keys match the ones MyPhotosActivity.initView reads, so the album opens
                // with this person's uuid and is titled with their name.
                bundle.putString("uuid", uuid);
                bundle.putString("user_name", userName);
                ActivityNavigator.startActivity(MyPhotosActivity.class, bundle);
            }
        });
    }


    @Override
    public final void observeViewModel() {
        // Any value on resultLiveData counts as a successful delete. The activity finishes, and
        // refreshEvent is posted with postValue, so its observers receive it asynchronously.
        viewModel.resultLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                ToastUtils.a("删除成功");
                finish();
                App.appViewModel.refreshEvent.postValue(Boolean.TRUE);
            }
        });
        registerObservers();
    }

    public final void registerObservers() {
        viewModel.detailLiveData.observe(this, new Observer<MembersDetailEntity>() {
            @Override
            public void onChanged(MembersDetailEntity membersDetailEntity) {
                // Identity and work info are checked separately, so a reply that has only one of
                // them still applies that one.
                if (membersDetailEntity != null && membersDetailEntity.getIdentity() != null) {
                    idNumber = membersDetailEntity.getIdentity().getId_number();
                    userName = membersDetailEntity.getIdentity().getUser_name();
                    membersDetailEntity.getProject_short_name();
                    toolbar.setSubTitle(userName);
                }
                if (membersDetailEntity != null && membersDetailEntity.getWork_info() != null) {
                    String roleId = membersDetailEntity.getWork_info().getRole_id();
                    // The delete text is cleared when the staff's role_id equals the current
                    // user's StoragePaths.roleId or is "-1". For example, role "-1" removes it
                    // even for an admin.
                    if (StoragePaths.roleId.equals(roleId)
                            || "-1".equals(roleId)) {
                        toolbar.setRightText("");
                    }
                }
            }
        });
    }

    @Override
    public final String getUrl() {
        // The base comes from ENVIRONMENT_BASE_WEB_URL with a built-in default. With uuid "u1" the
        // page is base + files?uuid=u1, and a null uuid is appended as the text null.
        return DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_WEB_URL", "https://web.example/") + "files?uuid=" + uuid;
    }
}
