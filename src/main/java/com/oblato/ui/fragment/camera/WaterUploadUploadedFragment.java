/*
 * Hosts a web page at the base URL plus "personal/photos" inside binding.contentFrame, and offers
 * two ways to preview photos. Script on the page calls previewImg, which opens a native pager
 * popup for one photo or video. A click on uploadedText asks MyCenterViewModel for an album URL
 * and shares it through ShareManager when myPhotos emits. onViewCreated sets up the web
 * view, then the view model and user id, then the click listener. binding exists only between
 * onCreateView and onDestroyView.
 */
package com.oblato.ui.fragment.camera;

import app.ui.popup.AppHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.p_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseAgentWebFragment;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;
import com.oblato.data.mode.ImageEntity;
import com.oblato.data.mode.my_center.MyPhotosEntity;
import com.oblato.databinding.FragmentWaterUploadUploadedBinding;
import com.oblato.viewmodel.request.MyCenterViewModel;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import share.ShareManager;
import share.ShareParams;

import org.json.JSONObject;

import listener.OnDialogWorkConfirmListener;

import app.startup.JsBridge;

import util.DialogUtil;

public class WaterUploadUploadedFragment extends BaseAgentWebFragment {

    public FragmentWaterUploadUploadedBinding binding;
    public MyCenterViewModel viewModel;
    /**
     * Read once in initData from the user info held at that moment; it is not updated if the user
     * info changes later.
     */
    public String userUuid = "";

    public static WaterUploadUploadedFragment newInstance() {
        return new WaterUploadUploadedFragment();
    }

    @Override
    public String getUrl() {
        return AppHelper.getWebBaseUrl() + "personal/photos";
    }

    @Override
    public ViewGroup getAgentParent() {
        return binding.contentFrame;
    }

    @Override
    public JsBridge createJsBridge() {
        // The bridge is tied to whatever preAgentWeb holds when this is called.
        return new PhotoJsBridge(preAgentWeb.get());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWaterUploadUploadedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on any code that reads binding, such as getAgentParent, would throw, so none
        // of it may run after the view is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAgentWeb();
        // Must run before any click reaches loadPhotos, because loadPhotos uses the viewModel and
        // userUuid that are set here.
        initData();
        setupListeners();
    }
    
    public final void setupListeners() {
        binding.uploadedText.setOnClickListener(v -> loadPhotos(v));
    }
    
    public final void initData() {
        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(MyCenterViewModel.class);

        // 获取用户UUID
        if (App.appViewModel.userInfo.getValue() != null && 
            App.appViewModel.userInfo.getValue().getUser() != null) {
            userUuid = App.appViewModel.userInfo.getValue().getUser().getUuid();
        }
        
        // 观察相册数据
        viewModel.myPhotos.observe(getViewLifecycleOwner(), new Observer<MyPhotosEntity>() {
            @Override
            public void onChanged(MyPhotosEntity myPhotosEntity) {
                if (myPhotosEntity != null && !TextUtils.isEmpty(myPhotosEntity.getUrl())) {
                    ShareParams previewParams = new ShareParams();
                    previewParams.shareType = 1;
                    previewParams.title = "我的个人相册";
                    previewParams.url = myPhotosEntity.getUrl();
                    ShareManager.getInstance().share(previewParams, 2, getActivity());
                }
            }
        });
    }

    /**
     * The result is not returned here; it comes back through the myPhotos observer set up
     * in initData. The view argument is unused.
     */
    private void loadPhotos(View view) {
        // 使用 ViewModel 获取相册数据
        viewModel.getMyPhotosUrl(userUuid);
    }

    /**
     * An inner, non-static class, so it can call the fragment's requireActivity.
     */
    public class PhotoJsBridge extends JsBridge {
        public PhotoJsBridge(AgentWeb agentWeb) {
            super(agentWeb);
        }

        @JavascriptInterface
        public void previewImg(String json) {
            p_2.k("previewImg json --> " + json);
            try {
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                JSONObject obj = new JSONObject(json);
                // optString returns an empty string for a missing key, so absent fields become
                // empty strings and never null.
                String messageType = obj.optString("message_type");
                String uuid = obj.optString("uuid");
                String mediaUrl = obj.optString("media_url");
                String originMediaUrl = obj.optString("origin_media_url");
                String picThumb = obj.optString("pic_thumb");
                String videoCoverUrl = obj.optString("video_cover_url");

                List<ImageEntity> imageEntityList = new ArrayList<>();
                ImageEntity entity = new ImageEntity();
                entity.setPhotoUUid(uuid);

                // "2" gives type 2, with media_url as the video and video_cover_url, else pic_thumb,
                // as its cover. Any other number, such as "1", gives a photo from media_url and
                // origin_media_url. A missing type falls back to photo type 1. A non-numeric value
                // makes parseInt throw, the catch below handles it and no preview is shown.
                if (!TextUtils.isEmpty(messageType)) {
                    entity.setResouceType(Integer.parseInt(messageType));
                    if ("2".equals(messageType)) {
                        entity.setVideoUrl(mediaUrl);
                        entity.setVideoCoverUrl(TextUtils.isEmpty(videoCoverUrl) ? picThumb : videoCoverUrl);
                    } else {
                        entity.setPhotoUrl(mediaUrl);
                        entity.setOriginalUrl(originMediaUrl);
                    }
                } else {
                    entity.setResouceType(1);
                    entity.setPhotoUrl(mediaUrl);
                    entity.setOriginalUrl(originMediaUrl);
                }

                imageEntityList.add(entity);
                // requireActivity throws if the fragment is no longer attached; the catch below
                // handles that and no preview opens.
                requireActivity().runOnUiThread(() -> showImagePreview(imageEntityList));
            } catch (Exception e) {
                e.printStackTrace();
                p_2.k("previewImg error: " + e.getMessage());
            }
        }

        private void showImagePreview(List<ImageEntity> imageEntityList) {
            CustomImageViewPagerPopup imagePopup = new CustomImageViewPagerPopup(requireActivity(), imageEntityList);
            new XPopup.Builder(requireActivity())
                    .g(imagePopup)
                    .E();
        }
    }

}
