/*
 * Shows one to-do approval item: a web page, loaded from a URL built from the intent extras, sits
 * above native bottom buttons whose visibility depends on the application status and type.
 * initView reads the extras and requests the record for the application number. observeViewModel
 * stores the uuid, name, ID number and type code from that record, and later route calls send
 * these values. Button taps call reject, agree or cancel on the view model, or open routed pages,
 * and their results refresh the shared to-do flag or close the screen. A JavaScript bridge lets
 * the page close the screen, open routed or preview pages, show media and share. Pausing destroys
 * the web view, and the next resume recreates the activity.
 */
package com.oblato.ui.activity.todo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import navigation.ActivityNavigator;

import com.blankj.utilcode.util.l_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.mode.ImageEntity;
import com.oblato.data.mode.project.BasePreviewItemShareEntity;
import com.oblato.data.mode.project.BasePreviewShareEntity;
import com.oblato.databinding.ActivityTodoDetailBinding;
import com.oblato.ui.activity.custom.ContractPreviewActivity;
import com.oblato.viewmodel.request.TodoViewModel;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import t8.b_2;
import t8.h_2;

import app.ui.popup.AppHelper;
import app.ui.popup.PersonnelActions;
import app.security.util.DeviceSecurityHelper;
import share.ShareManager;
import share.ShareParams;
import json.JsonUtils;
import app.startup.JsBridge;

/**
 * 待办详情
 *
 */
public class TodoDetailActivity extends BaseAgentWebActivity<TodoViewModel, ActivityTodoDetailBinding> {
    /**
     * Stays null until departListResult delivers the record, so route calls made before that send
     * a null uuid.
     */
    public String uuid;
    public String applicationType;
    public String applicationNo;
    public String applicationStatus;
    public String taskId;
    public String type;
    /**
     * Is -1 when the extra is absent; only 0 selects the editable page in getUrl.
     */
    public int todoStatus;
    public boolean showBottomButton;
    public String userName;
    public String idNumber;
    /**
     * Holds "1" or "2", derived from the record's application_type in observeViewModel, and is
     * sent as the credit-inquiry type.
     */
    public String typeCode;
    /**
     * Labels shown in the approval-flow bottom popup; whatever the popup hands back is forwarded
     * as the channel argument.
     */
    public String[] options = new String[]{"退回", "转审", "加签"};

    /**
     * Is set by onPause and read by onResume; a fresh instance produced by recreate starts with it
     * false, so the recreate does not repeat on its own first resume.
     */
    public boolean reloadOnResume;

    @Override
    public final void initView(Bundle state) {
        toolbar.setTitle("待办详情");
        reloadOnRestart = true;
        if (getIntent() != null && getIntent().getExtras() != null) {
            applicationType = getIntent().getExtras().getString("application_type");
            applicationNo = getIntent().getExtras().getString("application_no");
            applicationStatus = getIntent().getExtras().getString("application_status");
            taskId = getIntent().getExtras().getString("task_id");
            type = getIntent().getExtras().getString("type");
            todoStatus = getIntent().getExtras().getInt("todo_status", -1);
            String readStatus = getIntent().getExtras().getString("read_status");
            showBottomButton = getIntent().getExtras().getBoolean("show_bottom_button", true);//是否显示底部按钮
            HashMap<String, String> params = new HashMap<>();
            params.put("application_no", applicationNo);
            // The response arrives through departListResult, which observeViewModel uses to fill
            // uuid, userName, idNumber and typeCode.
            viewModel.requestDepartList(params);
            // The read request is sent only for type "4" whose read_status is "2"; its result goes
            // to AppStateObserver.
            if ("4".equals(type) && "2".equals(readStatus)) {
                viewModel.requestRead(applicationNo);//根据是否已读情况请求
            }
        }
        // All three bottom groups are hidden first, so a null status or one the switch does not
        // match leaves them hidden.
        binding.c.setVisibility(View.GONE);
        binding.f.setVisibility(View.GONE);
        binding.g.setVisibility(View.GONE);
        // Example: status "1" with type "1" shows g and f, labelled reject and agree; the same
        // status with type "3" shows only c. Statuses "3" and "4" keep only b, relabelled as
        // resubmit, and also hide the approval-flow button e.
        if (applicationStatus != null) {
            switch (applicationStatus) {
                case "0":
                    binding.g.setVisibility(View.GONE);
                    binding.f.setVisibility(View.GONE);
                    binding.c.setVisibility(View.GONE);
                    break;
                case "1":
                    if (!"3".equals(type)) {
                        binding.g.setVisibility(View.VISIBLE);
                        binding.f.setVisibility(View.VISIBLE);
                        binding.a.setText("拒绝");
                        binding.b.setText("同意");
                        binding.c.setVisibility(View.GONE);
                    } else {
                        binding.g.setVisibility(View.GONE);
                        binding.f.setVisibility(View.GONE);
                        binding.c.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    binding.g.setVisibility(View.GONE);
                    binding.f.setVisibility(View.GONE);
                    binding.c.setVisibility(View.GONE);
                    break;
                case "3":
                case "4":
                    binding.g.setVisibility(View.GONE);
                    binding.f.setVisibility(View.VISIBLE);
                    binding.a.setVisibility(View.GONE);
                    binding.b.setVisibility(View.VISIBLE);
                    binding.b.setText("重新提交");
                    binding.e.setVisibility(View.GONE);
                    binding.c.setVisibility(View.GONE);
                    break;
            }
        }
        // These overrides run after the switch, so a false show_bottom_button extra or type "2"
        // hides every bottom group whatever the status.
        if (!showBottomButton) {
            binding.f.setVisibility(View.GONE);
            binding.c.setVisibility(View.GONE);
            binding.g.setVisibility(View.GONE);
        }
        if ("2".equals(type)) {
            binding.f.setVisibility(View.GONE);
            binding.c.setVisibility(View.GONE);
            binding.g.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initListener() {
        binding.a.setOnClickListener(v -> {
            //拒绝
            String rejectReason = binding.d.getText().toString();
            // The rejection sends the text of input d as the reason, keyed by taskId rather than
            // the application number.
            viewModel.requestTodoReject(taskId, rejectReason);
        });
        binding.b.setOnClickListener(v -> {
            //同意
            String rejectReason = binding.d.getText().toString();
            // For statuses "3" and "4" the b button reads resubmit, so each type opens its own
            // editing page or personnel action instead of agreeing. Type "1" with status "0" calls
            // addPersonnel with 1. Any other combination sends an agree with the d text as the
            // comment, and an application type outside "0" to "3" does nothing.
            switch (applicationType) {
                case "0":
                    if ("3".equals(applicationStatus) || "4".equals(applicationStatus)) {
                        openApproveTemplatePage(uuid, applicationNo);
                    } else {
                        viewModel.requestTodoAgree(applicationNo, taskId, rejectReason);
                    }
                    break;
                case "1":
                    if ("0".equals(applicationStatus)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("application_no", "" + applicationNo);
                        PersonnelActions.addPersonnel(1, null, applicationNo);
                    } else if ("3".equals(applicationStatus) || "4".equals(applicationStatus)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("application_no", "" + applicationNo);
                        PersonnelActions.addPersonnel(2, null, applicationNo);
                    } else {
                        viewModel.requestTodoAgree(applicationNo, taskId, rejectReason);
                    }
                    break;
                case "2":
                    if ("3".equals(applicationStatus) || "4".equals(applicationStatus)) {
                        PersonnelActions.openForm(uuid, applicationNo);
                    } else {
                        viewModel.requestTodoAgree(applicationNo, taskId, rejectReason);
                    }
                    break;
                case "3":
                    if ("3".equals(applicationStatus) || "4".equals(applicationStatus)) {
                        //物料模板
                        openMaterialTemplatePage(uuid, applicationNo);
                    } else {
                        viewModel.requestTodoAgree(applicationNo, taskId, rejectReason);
                    }
                    break;
            }
        });
        binding.k.setOnClickListener(v -> {
            // Cancel is sent only for status "1" with type "3", the same case in which initView
            // shows group c.
            if ("1".equals(applicationStatus) && "3".equals(type)) {
                viewModel.requestTodoCancel(applicationNo);
            }
        });
        // Cancel and reject both raise the shared refreshTodo flag before closing. The agree
        // result below only closes the screen.
        viewModel.cancelResult.observe(this, o -> {
            App.appViewModel.refreshTodo.setValue(true);
            finish();
        });
        viewModel.rejectResult.observe(this, o -> {
            App.appViewModel.refreshTodo.setValue(true);
            finish();
        });
        viewModel.readResult.observe(this, new AppStateObserver());
        viewModel.agreeResult.observe(this, o -> {
            finish();
        });
        binding.j.setOnClickListener(v -> {
            openCreditInquiry();
        });
        binding.i.setOnClickListener(v -> {
            openUserContractDetail();
        });
    }

    /**
     * Fills the nested builder's a and b fields with the page name and arguments, then builds the
     * h_2 that the route calls pass to b_2.b_3.a.c.
     */
    private static h_2 buildRoute(String pageName, HashMap<String, Object> arguments) {
        h_2.a_2 builder = new h_2.a_2();
        builder.a = pageName;
        builder.b = arguments;
        return builder.a();
    }

    private void openCreditInquiry() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("id_number", idNumber);
        params.put("user_name", userName);
        // If the record has not arrived, typeCode is null, and the concatenation sends the text
        // "null" instead of a null value.
        params.put("type", "" + typeCode);
        b_2.b_3.a.c(buildRoute("creditInquiryPage", params));
    }

    private void openUserContractDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("user_name", userName);
        b_2.b_3.a.c(buildRoute("contractRecordPage", params));
    }

    private void openMaterialTemplatePage(String uuid, String applicationNo) {
        HashMap<String, Object> params = new HashMap<>();
        // Null or empty values are left out of the map rather than sent as blank keys;
        // openApproveTemplatePage below follows the same rule.
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        if (!TextUtils.isEmpty(applicationNo)) {
            params.put("application_no", applicationNo);
        }
        b_2.b_3.a.c(buildRoute("materialTemplatePage", params));
    }

    private void openApproveTemplatePage(String uuid, String applicationNo) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(uuid)) {
            params.put("uuid", uuid);
        }
        if (!TextUtils.isEmpty(applicationNo)) {
            params.put("application_no", applicationNo);
        }
        b_2.b_3.a.c(buildRoute("approveTemplatePage", params));
    }

    @Override
    public final void observeViewModel() {
        viewModel.departListResult.observe(this, entity -> {
            if (entity != null) {
                // Only an application_type of "1" shows the credit-inquiry button j. Any other
                // value, including null, gives typeCode "2" and hides it.
                if ("1".equals(entity.getApplication_type())) {
                    typeCode = "1";
                    binding.j.setVisibility(View.VISIBLE);
                } else {
                    typeCode = "2";
                    binding.j.setVisibility(View.GONE);
                }
                uuid = entity.getUuid();
                userName = entity.getUser_name();
                // When the record has no identity, idNumber keeps its earlier value, which is null
                // on first load.
                if (entity.getIdentity() != null) {
                    idNumber = entity.getIdentity().getId_number();
                }
            }
        });
        /*审批流程*/
        binding.e.setOnClickListener(v -> AppHelper.showBottomListPopup(TodoDetailActivity.this, 0, options, channel -> {
            String tId = taskId;
            // The popup's returned channel and the current taskId become the arguments of
            // ApproveStatusFlowPage.
            HashMap<String, Object> params = new HashMap<>();
            params.put("channel", channel);
            params.put("task_id", tId);
            b_2.b_3.a.c(buildRoute("ApproveStatusFlowPage", params));
        }));
    }

    @Override
    public final String getUrl() {
        return todoStatus == 0 ? (DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_WEB_URL", "https://web.example/")
                + "examine?application_type=" + applicationType + "&application_no=" + applicationNo + "&is_edit=1")
                :
                (DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_WEB_URL", "https://web.example/")
                        + "examine?application_type=" + applicationType + "&application_no=" + applicationNo);
    }

    public final class TodoJsBridge extends JsBridge {
        public TodoJsBridge(AgentWeb agent) {
            super(agent);
        }

        /**
         * 返回上一页
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void backPage() {
            finish();
        }

        /**
         * 待办页面跳转
         */
        @JavascriptInterface
        public void editModule(final String json) {
            l_2.b("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject object = new JSONObject(json);
                    // A missing or non-integer num throws and is only logged. A num of 7 is
                    // ignored, and any other num is passed with applicationNo to openRoute.
                    int num = object.getInt("num");
                    if (num == 7) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putInt("jump_index", num);
                    bundle.putString("application_no", applicationNo);
                    bundle.putString("user_name", userName);
                    PersonnelActions.openRoute(num, applicationNo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 合同详情
         */
        @JavascriptInterface
        public void goContractDetail(final String json) {
            l_2.b("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject object = new JSONObject(json);
                    Bundle bundle = new Bundle();
                    // getString throws when url is missing. A share_title that is absent or not a
                    // string fails the cast; both cases are caught and logged, and no screen
                    // opens.
                    bundle.putString("url", object.getString("url"));
                    bundle.putString("share_title", (String) object.get("share_title"));
                    ActivityNavigator.startActivity(ContractPreviewActivity.class, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void goDetail(final String json) {
            l_2.b("json =" + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    // optString yields "" for a missing uuid, and the page then opens with an
                    // empty argument map.
                    String uuid = jsonObject.optString("uuid");
                    Bundle bundle = new Bundle();
                    bundle.putString("uuid", uuid);
                    HashMap<String, Object> params = new HashMap<>();
                    if (!TextUtils.isEmpty(uuid)) {
                        params.put("uuid", uuid);
                    }
                    b_2.b_3.a.c(buildRoute("StaffOneWebPage", params));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 查看预览图片
         */
        @JavascriptInterface
        public void lookMediaView(final String json) {
            l_2.b("json --> " + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    // Parsing happens inside the posted runnable, so its own try block is needed;
                    // the outer one only guards the posting, not errors raised later on the UI
                    // thread.
                    runOnUiThread(() -> {
                        try {
                        if (!TextUtils.isEmpty(json)) {
                            BasePreviewShareEntity shareEntity = JsonUtils.fromJson(BasePreviewShareEntity.class, json);
                            if (shareEntity != null) {
                                ArrayList<ImageEntity> entityList = new ArrayList<>();
                                for (BasePreviewItemShareEntity item : shareEntity.getList()) {
                                    ImageEntity imageEntity = new ImageEntity();
                                    imageEntity.setPhotoUUid(null);
                                    // The item type must be numeric, or parseInt throws and no
                                    // popup is shown. Type "2" is treated as a video, with
                                    // source_url serving as both the video and the cover. Any
                                    // other type becomes a photo, with the same URL as preview and
                                    // original.
                                    imageEntity.setResouceType(Integer.parseInt(item.getType()));
                                    if ("2".equals(item.getType())) {
                                        imageEntity.setVideoUrl(item.getSource_url());
                                        imageEntity.setVideoCoverUrl(item.getSource_url());
                                    } else {
                                        imageEntity.setPhotoUrl(item.getSource_url());
                                        imageEntity.setOriginalUrl(item.getSource_url());
                                    }
                                    entityList.add(imageEntity);
                                }
                                // The index from the JSON chooses the page the viewer opens on.
                                int index = shareEntity.getIndex();
                                CustomImageViewPagerPopup photoPopupView = new CustomImageViewPagerPopup(TodoDetailActivity.this, entityList, index);
                                photoPopupView.setShowWaterBtn(false);
                                photoPopupView.a = new XPopup.Builder(TodoDetailActivity.this).a;
                                photoPopupView.p();
                            }
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void viewExamineFile(final String json) {
            l_2.b("json =" + json);
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing url becomes "" and is still passed to the browser helper.
                    String fileUrl = jsonObject.optString("url");
                    AppHelper.openUrlInBrowser(fileUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 分享合同
         *
         * @param json 分享内容
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void shareContract(final String json) {
            l_2.b("json =----shareContract----" + json);
            runOnUiThread(() -> {
                // The raw JSON string from the page is shared as the content, under a fixed title
                // and share type 1.
                ShareParams params = new ShareParams();
                params.shareType = 1;
                params.title = "电子合同详情";
                params.content = json;
                ShareManager.getInstance().share(params, 2, TodoDetailActivity.this);
            });
        }
    }

    @Override
    public final JsBridge createJsBridge() {
        // The bridge is built around the current AgentWeb instance, so its methods act on this
        // activity and its page.
        return new TodoJsBridge(agentWeb.get());
    }

    @Override
    public final ViewGroup getAgentWebParent() {
        // Container h hosts the web view above the native bottom bar.
        return binding.h;
    }


    @Override
    public final void onPause() {
        super.onPause();
        l_2.b("webView 来这里了onPause ");
        // The web view is destroyed on every pause, so the flag forces onResume to rebuild the
        // whole activity rather than reuse the dead view.
        agentWeb.get().destroy();
        reloadOnResume = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        l_2.b("webView 来这里了onResume ");
        // Runs after super.onResume. The first resume after creation sees false and keeps the
        // page; any resume after a pause recreates the activity, and the new instance reads its
        // intent again and reloads the page.
        if (reloadOnResume) {
            this.recreate();
        }
    }
}
