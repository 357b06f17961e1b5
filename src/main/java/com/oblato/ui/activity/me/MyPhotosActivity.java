/*
 * Shows a person's photo album as a web page inside an AgentWeb view, with native preview and
 * share added on top. initView reads the person's uuid and name from the launch extras, and getUrl
 * builds the album address from that uuid. The page calls previewImg through the JavaScript bridge
 * to open one item in the image/video pager. Tapping the toolbar share icon asks the view model
 * for a share link, which comes back through the myPhotos observer. An app-wide dradaVoRefresh
 * event reloads the page.
 */
package com.oblato.ui.activity.me;

import android.os.Bundle;
import android.support.v4.media.i_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseAgentWebActivity;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.mode.ImageEntity;
import com.oblato.data.mode.my_center.MyPhotosEntity;
import com.oblato.databinding.ActivityMyPhotosBinding;
import com.oblato.viewmodel.request.MyCenterViewModel;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import app.startup.JsBridge;
import app.ui.popup.AppHelper;

import share.ShareManager;
import share.ShareParams;

import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.util.XLog;

import org.json.JSONObject;

/**
 * 人员相册
 */
public class MyPhotosActivity extends BaseAgentWebActivity<MyCenterViewModel, ActivityMyPhotosBinding> {

    // 员工uuid
    public String uuid = "";
    // 人员名称
    public String userName = "";

    @Override
    public final ViewGroup getAgentWebParent() {
        return binding.photoFrame;
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        toolbar.setRightIcon(R.mipmap.ic_pub_share);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getString returns null for an absent key, so uuid or userName can become null; every
            // later check uses TextUtils.isEmpty, which treats null and empty alike.
            uuid = getIntent().getExtras().getString("uuid");
            userName = getIntent().getExtras().getString("user_name");
        }
        reloadOnRestart = true;
        updateTitle = false;
        // For example, a user_name of X gives the title X的个人相册, while a missing or empty name
        // falls back to the generic own-album title.
        if (!TextUtils.isEmpty(userName)) {
            toolbar.setTitle(userName + "的个人相册");
        } else {
            toolbar.setTitle("我的个人相册");
        }
    }

    @Override
    public final String getUrl() {
        // With uuid "u1" the result is the web base URL followed by personal/photos?uuid=u1. An
        // empty or null uuid drops the query entirely.
        if (!TextUtils.isEmpty(uuid)) {
            return AppHelper.getWebBaseUrl() + "personal/photos?uuid=" + uuid;
        } else {
            return AppHelper.getWebBaseUrl() + "personal/photos";
        }
    }

    @Override
    public final JsBridge createJsBridge() {
        return new ImagePreviewBridge(this.agentWeb.get());
    }

    public final class ImagePreviewBridge extends JsBridge {

        public ImagePreviewBridge(AgentWeb agent) {
            super(agent);
        }

        @JavascriptInterface
        public void previewImg(final String json) {
            l_2.b(i_2.c("previewImg json --> ", json));
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject obj = new JSONObject(json);

                    // getString throws for a missing key, so all six keys must be present even
                    // though each media type uses only some of them. The local uuid is the photo's
                    // id and hides the activity's uuid field.
                    String messageType = obj.getString("message_type");
                    String uuid = obj.getString("uuid");
                    String mediaUrl = obj.getString("media_url");
                    String originalUrl = obj.getString("origin_media_url");
                    String videoCoverUrl = obj.getString("video_cover_url");
                    String picThumbUrl = obj.getString("pic_thumb");

                    // The list holds only this one entity, so the pager shows a single item.
                    final List<ImageEntity> list = new ArrayList<>();

                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setPhotoUUid(uuid);
                    // The value "2" is stored as a video whose cover falls back to pic_thumb:
                    // video_cover_url "" with pic_thumb "t.jpg" gives cover t.jpg. Any other
                    // number keeps that type but is filled as a photo, and an empty type becomes
                    // photo type 1. A non-numeric type makes parseInt throw and cancels the
                    // preview.
                    if (!TextUtils.isEmpty(messageType)) {
                        imageEntity.setResouceType(Integer.parseInt(messageType));
                        if ("2".equals(messageType)) {
                            imageEntity.setVideoUrl(mediaUrl);
                            imageEntity.setVideoCoverUrl(TextUtils.isEmpty(videoCoverUrl) ? picThumbUrl : videoCoverUrl);
                        } else {
                            imageEntity.setPhotoUrl(mediaUrl);
                            imageEntity.setOriginalUrl(originalUrl);
                        }
                    } else {
                        imageEntity.setResouceType(1);
                        imageEntity.setPhotoUrl(mediaUrl);
                        imageEntity.setOriginalUrl(originalUrl);
                    }
                    list.add(imageEntity);

                    MyPhotosActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            XPopup.Builder builder = new XPopup.Builder(MyPhotosActivity.this);
                            BasePopupView popupView = new CustomImageViewPagerPopup(MyPhotosActivity.this, list);
                            popupView.a = builder.a;
                            popupView.p();
                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
                XLog.a("报错了 " + e.getMessage(), "", 5);
            }
        }
    }

    @Override
    public final void initListener() {
        toolbar.setOnImageRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only requests a share link for the current uuid. The link arrives later in
                // the myPhotos observer.
                viewModel.getMyPhotosUrl(uuid);
            }
        });
    }


    @Override
    public final void observeAppEvents() {
        // Any posted value, true or false, triggers a reload. The null check skips the reload
        // while no web view exists.
        App.appViewModel.dradaVoRefresh.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean reload) {
                if (agentWeb != null) {
                    agentWeb.get().getUrlLoader().reload();
                }
            }
        });
    }

    @Override
    public final void observeViewModel() {
        viewModel.myPhotos.observe(this, new Observer<MyPhotosEntity>() {
            @Override
            public void onChanged(MyPhotosEntity entity) {
                // Nothing is shared when the returned url is empty. The title is read from the
                // toolbar at that moment, which is the album title set in initView.
                if(!TextUtils.isEmpty(entity.getUrl())){
                    ShareParams shareParams = new ShareParams();
                    shareParams.shareType = 1;
                    shareParams.title = toolbar.getCenterTitleView().getText().toString();
                    shareParams.url = entity.getUrl();
                    ShareManager.getInstance().share(shareParams, 2, MyPhotosActivity.this);
                }
            }
        });
    }
}
