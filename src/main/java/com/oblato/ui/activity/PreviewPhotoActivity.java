/*
 * Previews one media item taken from the intent. When the isVideo extra is true, the video player
 * is shown and starts playing url immediately; otherwise the image view loads url through
 * ImageLoader. The pause and resume overrides keep the player in step with the activity, and
 * onDestroy releases every player GSYVideoManager tracks.
 */
package com.oblato.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.l_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityPreviewPhotoBinding;

import app.media.ImageLoader;

import me.hgj.mvvmhelper.base.BaseViewModel;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class PreviewPhotoActivity extends BaseActivity<BaseViewModel, ActivityPreviewPhotoBinding> {

    public String url;
    public boolean isVideo;

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("预览");
        url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("cover_url");
        isVideo = getIntent().getBooleanExtra("isVideo", false);

        l_2.b("预览的 url " + url);

        if (isVideo) {
            toolbar.setTitle("预览视频");
            binding.photoImage.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.VISIBLE);
            binding.videoPlayer.setUp(url, true, "");

            // Hides the back and fullscreen controls and turns off orientation handling, so the
            // player stays embedded and the toolbar handles leaving the screen.
            binding.videoPlayer.getBackButton().setVisibility(View.GONE);
            binding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            binding.videoPlayer.setNeedOrientationUtils(false);
            binding.videoPlayer.startPlayLogic();
        } else {
            toolbar.setTitle("预览图片");
            binding.photoImage.setVisibility(View.VISIBLE);
            binding.videoPlayer.setVisibility(View.GONE);
            ImageLoader.loadPreview(PreviewPhotoActivity.this, url, binding.photoImage);

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // This runs for images too; in that case the player is only hidden with GONE and is still
        // present.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }
}
