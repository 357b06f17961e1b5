/*
 * Shows the current user's recent captures as a horizontally paged list that snaps to one item,
 * and runs every action on the item in view. Photos are loaded from
 * RecentPhotosDataDatabaseManager into recentPhotos and the adapter. currentIndex tracks the
 * visible item: it is updated when a scroll settles or after a jump made in code, and every action
 * reads the item through getCurrentPhoto or isCurrentVideo. A delete goes through a confirm dialog
 * and a remote call in DeleteConfirmCallback, and only on success does deleteAt remove the local
 * record and reload. Upload sends a local file to CosUploader, or reuses an existing remote URL,
 * before routing to the work task page.
 */
package com.oblato.ui.activity.camera;

import utils.AlbumSaver;
import utils.ShareHelper;
import util.ToastUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.dao.RecentPhotosData;
import com.oblato.data.dao.RecentPhotosDataDatabaseManager;
import com.oblato.databinding.ActivityRecentPhotoPreviewBinding;
import com.oblato.ui.activity.PreviewPhotoActivity;
import com.oblato.ui.adapter.camera.RecentPhotoPreviewAdapter;
import com.oblato.viewmodel.request.CameraViewModel;

import statusbar.SystemBarStyler;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import files.FileLocator;
import config.AppConfig;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;
import loading.LoadingDialog;
import t8.b_2;
import t8.h_2;
import upload.CosUploader;

public class RecentPhotoPreviewActivity extends BaseActivity<CameraViewModel, ActivityRecentPhotoPreviewBinding> {

    /**
     * One adapter serves the list for the whole activity; loadRecentPhotos and deleteAt replace
     * its data instead of the adapter.
     */
    public final RecentPhotoPreviewAdapter photoAdapter = new RecentPhotoPreviewAdapter();
    /**
     * Makes the list stop on exactly one item per page, and also finds that item once scrolling
     * stops.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    /**
     * Null until loadRecentPhotos runs, and replaced by a fresh query after each delete;
     * message_type 2 marks an entry as a video throughout this class.
     */
    public List<RecentPhotosData> recentPhotos;
    /**
     * Created in setupRecyclerView and needed by the scroll listener to map the snapped view back
     * to an adapter position.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Zero-based position of the item that actions apply to; the label shows it plus one, so index
     * 2 of 5 reads 3/5.
     */
    public int currentIndex = 0;

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public void initStatusBar() {
        SystemBarStyler.with(this)
                .statusBarColor(2131099725)
                .navigationBarColor(com.just.agentweb.R.color.white)
                .statusBarDarkFont(false)
                .titleBar(binding.relativeLayout)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        // A negative extra becomes 0 here; an index past the end is clamped in loadRecentPhotos
        // once the list size is known.
        currentIndex = Math.max(0, getIntent().getIntExtra("extra_index", 0));

        // The list needs its layout manager and adapter before loadRecentPhotos gives it data and
        // a scroll position.
        setupRecyclerView();
        bindClickListeners();

        loadRecentPhotos();
    }

    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(photoAdapter);

        photoAdapter.setOnPhotoClickListener(this::onItemClick);

        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a settled scroll counts, so a fling still in progress never moves
                // currentIndex.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;

                View snapView = snapHelper.findSnapView(layoutManager);
                // No snap view means nothing is laid out, for example with an empty list, so the
                // index is kept.
                if (snapView == null) return;

                int position = layoutManager.getPosition(snapView);
                updatePage(position);
            }
        });
    }

    public final void bindClickListeners() {
        binding.imageView6.setOnClickListener(this::onBackClick);
        binding.imageView7.setOnClickListener(this::onDeleteClick);
        binding.imageView5.setOnClickListener(this::onReminderClick);
        // When uploads are hidden the button also gets no listener, so uploadPhoto cannot be
        // reached from it.
        if (AppConfig.hideUpload) {
            binding.imageView1.setVisibility(View.GONE);
        } else {
            binding.imageView1.setVisibility(View.VISIBLE);
            binding.imageView1.setOnClickListener(this::onUploadClick);
        }
        binding.imageView2.setOnClickListener(this::onSaveToAlbumClick);
        binding.imageView4.setOnClickListener(this::onForwardClick);
        binding.imageView3.setOnClickListener(this::onShareClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDeleteClick(View view) {
        confirmDelete();
    }

    private void onReminderClick(View view) {
        if (isCurrentVideo()) {
            ToastUtil.show("视频暂不支持该操作");
            return;
        }
        ToastUtil.show("提醒功能待实现");
    }

    private void onUploadClick(View view) {
        uploadPhoto();
    }

    private void onSaveToAlbumClick(View view) {
        saveToAlbum();
    }

    private void onForwardClick(View view) {
        shareVideo();
    }

    private void onShareClick(View view) {
        shareImage();
    }

    public final void confirmDelete() {
        if (recentPhotos == null || recentPhotos.isEmpty()) return;

        // The index is taken when the dialog opens and passed to the callback, which looks the
        // item up again by that index on confirm.
        int currentIndex = this.currentIndex;
        AppHelper.showConfirmPopup(this,
                "删除",
                "是否删除该张照片？",
                "取消",
                "确定",
                null,
                new DeleteConfirmCallback(this, currentIndex));
    }

    /**
     * Called only after the remote delete succeeds. It removes the local record, signals other
     * screens through the shared refresh flag, then queries the list again instead of removing the
     * item in place. The index is clamped: deleting index 4 of 5 leaves 4 items and moves to index
     * 3, while deleting index 1 of 5 stays at 1 and shows the next item. An emptied list closes
     * the screen.
     */
    public final void deleteAt(int indexToDelete, @NonNull RecentPhotosData photo) {
        RecentPhotosDataDatabaseManager.getInstance(this).deleteRecentPhoto(photo);

        App.appViewModel.recentPhotosRefresh.postValue(true);

        recentPhotos = RecentPhotosDataDatabaseManager.getInstance(this).queryLatestListByCurrentUser();
        photoAdapter.setData(recentPhotos);

        if (recentPhotos == null || recentPhotos.isEmpty()) {
            finish();
            return;
        }

        int safeIndex = Math.min(indexToDelete, recentPhotos.size() - 1);
        currentIndex = safeIndex;

        binding.recyclerView.scrollToPosition(safeIndex);
        // The scroll listener reacts only to a settled scroll, so after this jump the label and
        // currentIndex are refreshed explicitly on a later turn of the message loop.
        binding.recyclerView.post(() -> onSnapChanged(safeIndex));
    }

    @Nullable
    public final RecentPhotosData getCurrentPhoto() {
        if (recentPhotos == null || recentPhotos.isEmpty() || currentIndex < 0 || currentIndex >= recentPhotos.size()) {
            return null;
        }
        return recentPhotos.get(currentIndex);
    }

    public final void loadRecentPhotos() {
        recentPhotos = RecentPhotosDataDatabaseManager.getInstance(this).queryLatestListByCurrentUser();
        photoAdapter.setData(recentPhotos);

        // With no photos the label shows 0/0 and currentIndex keeps its value, so getCurrentPhoto
        // returns null and the actions do nothing.
        if (recentPhotos == null || recentPhotos.isEmpty()) {
            binding.textView.setText("最近照片0/0");
            return;
        }

        // For example, an extra_index of 7 with 3 photos becomes 2, the last item.
        if (currentIndex >= recentPhotos.size()) {
            currentIndex = recentPhotos.size() - 1;
        }

        binding.recyclerView.scrollToPosition(currentIndex);

        // Deferred so the label is written after the queued scroll, the same way deleteAt does it.
        binding.recyclerView.post(this::restoreIndex);
    }

    /**
     * Only videos react to a tap; openVideo returns at once for any other message_type.
     */
    private void onItemClick(RecentPhotosData photo, int position) {
        openVideo(photo);
    }

    public final void openVideo(@NonNull RecentPhotosData photo) {
        // Checks both that a path exists and that the file is on disk before opening
        // PreviewPhotoActivity in video mode; a missing cover path is sent as an empty string
        // rather than null.
        if (photo.getMessage_type() != 2) return;

        String videoPath = FileLocator.getVideoPath(photo);
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.show("视频文件不存在");
            return;
        }

        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            ToastUtil.show("视频文件不存在");
            return;
        }

        String coverUrl = FileLocator.getCoverPath(photo);
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("cover_url", TextUtils.isEmpty(coverUrl) ? "" : coverUrl);
        intent.putExtra("isVideo", true);
        startActivity(intent);
    }

    public final void uploadPhoto() {
        // The item is read once here and captured by the upload callback, so scrolling during the
        // upload does not change which photo goes to the task page.
        RecentPhotosData currentPhoto = getCurrentPhoto();
        if (currentPhoto == null) return;

        // trackWorkTask reads the user without checking, so this guard must come first on both the
        // direct path and the upload path.
        if (App.appViewModel.userInfo.getValue() == null || App.appViewModel.userInfo.getValue().getUser() == null) {
            ToastUtil.show("用户信息异常");
            return;
        }

        String targetPath = FileLocator.getUploadPath(currentPhoto);
        if (TextUtils.isEmpty(targetPath)) {
            ToastUtil.show(currentPhoto.getMessage_type() == 2 ? "视频文件不存在" : "图片文件不存在");
            return;
        }

        // Already uploaded: the path is a remote address
        if (isHttpUrl(targetPath)) {
            trackWorkTask(currentPhoto, targetPath);
            return;
        }

        File targetFile = new File(targetPath);
        if (!targetFile.exists()) {
            ToastUtil.show(currentPhoto.getMessage_type() == 2 ? "视频文件不存在" : "图片文件不存在");
            return;
        }

        LoadingDialog.show(this, "加载中");

        // Uploads under the camera_task/ prefix; the loading dialog stays open until onSuccess or
        // onError dismisses it.
        CosUploader.upload(targetPath, "camera_task/", 0, null, new CosUploader.UploadCallback() {
            @Override
            public void onSuccess(String accessUrl, String uri) {
                // The activity may have finished while the upload ran; then the result is dropped
                // without touching the dialog or routing.
                if (isFinishing()) return;
                LoadingDialog.dismiss(RecentPhotoPreviewActivity.this);

                // The access URL is preferred and the uri is the fallback; if both are empty the
                // upload counts as failed.
                String targetUrl = TextUtils.isEmpty(accessUrl) ? uri : accessUrl;
                if (TextUtils.isEmpty(targetUrl)) {
                    ToastUtil.show("上传失败，请重试");
                    return;
                }

                trackWorkTask(currentPhoto, targetUrl);
            }

            @Override
            public void onError(String error) {
                if (isFinishing()) return;
                LoadingDialog.dismiss(RecentPhotoPreviewActivity.this);
                ToastUtil.show("上传失败，请重试");
            }

            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onStart(String filePath) {
            }
        });
    }

    /**
     * Builds the route parameters for the work task page. work_type is the message_type as text,
     * for example "2" for a video, and the user fields come from the user info that uploadPhoto
     * has already checked for null.
     */
    public final void trackWorkTask(@NonNull RecentPhotosData photo, String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", 2);
        params.put("work_url", url);
        params.put("work_type", photo.getMessage_type() + "");
        params.put("task_user_uuid", App.appViewModel.userInfo.getValue().getUser().getUuid());
        params.put("task_user_name", App.appViewModel.userInfo.getValue().getUser().getUser_name());
        params.put("choose", "2");
        h_2.a_2 route = new h_2.a_2();
        route.a = "workAddTaskPage";
        route.b = params;
        b_2.b_3.a.c(route.a());
    }

    public final void saveToAlbum() {
        RecentPhotosData currentPhoto = getCurrentPhoto();
        if (currentPhoto == null) return;

        // Videos are passed to AlbumSaver as files, and its boolean result picks the toast; images
        // are decoded and written again as JPEG under the configured album folder.
        if (currentPhoto.getMessage_type() == 2) {
            String videoPath = FileLocator.getVideoPath(currentPhoto);
            if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
                ToastUtil.show("视频文件不存在");
                return;
            }
            if (AlbumSaver.saveVideo(this, videoPath)) {
                ToastUtil.show("已保存到相册");
            } else {
                ToastUtil.show("保存失败");
            }
        } else {
            String imagePath = FileLocator.getImagePath(currentPhoto);
            if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
                ToastUtil.show("图片文件不存在");
                return;
            }
            // A file that exists but cannot be decoded gives a null bitmap, which is reported
            // apart from a missing file.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                ToastUtil.show("图片读取失败");
                return;
            }
            File savedFile = ImageUtils.save2Album(bitmap, StoragePaths.picturesDir, Bitmap.CompressFormat.JPEG);
            if (savedFile == null) {
                ToastUtil.show("保存失败");
                return;
            }
            ToastUtil.show("已保存到相册");
        }
    }

    public final void shareImage() {
        RecentPhotosData currentPhoto = getCurrentPhoto();
        if (currentPhoto == null) return;

        // Videos are shared straight from their stored file through ShareHelper.shareVideo, with
        // no copy made.
        if (currentPhoto.getMessage_type() == 2) {
            String videoPath = FileLocator.getVideoPath(currentPhoto);
            if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
                ToastUtil.show("视频文件不存在");
                return;
            }
            ShareHelper.shareVideo(this, new File(videoPath));
        } else {
            String imagePath = FileLocator.getImagePath(currentPhoto);
            if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
                ToastUtil.show("图片文件不存在");
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                ToastUtil.show("图片读取失败");
                return;
            }
            // The shared file is the album copy returned here, so sharing an image also saves it
            // to the album; a null or missing result stops the share.
            File shareCacheFile = ImageUtils.save2Album(bitmap, StoragePaths.picturesDir, Bitmap.CompressFormat.JPEG);
            if (shareCacheFile == null || !shareCacheFile.exists()) {
                ToastUtil.show("保存分享图片失败");
                return;
            }
            ShareHelper.shareImage(this, shareCacheFile);
        }
    }

    /**
     * Shares the raw file of either type through shareFile, with no decoding and no album copy;
     * the two branches differ only in which path they resolve and in the missing-file message.
     */
    public final void shareVideo() {
        if (isCurrentVideo()) {
            RecentPhotosData currentPhoto = getCurrentPhoto();
            if (currentPhoto == null) return;

            String videoPath = FileLocator.getVideoPath(currentPhoto);
            if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
                ToastUtil.show("视频文件不存在");
                return;
            }
            ShareHelper.shareFile(this, new File(videoPath));
            return;
        }

        RecentPhotosData currentPhoto = getCurrentPhoto();
        if (currentPhoto == null) return;

        String imagePath = FileLocator.getImagePath(currentPhoto);
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            ToastUtil.show("图片文件不存在");
            return;
        }
        ShareHelper.shareFile(this, new File(imagePath));
    }

    private void onSnapChanged(int position) {
        updatePage(position);
    }

    /**
     * Positions outside the list are ignored and currentIndex stays as it was; for example,
     * position 0 with 5 items sets index 0 and shows 1/5.
     */
    public final void updatePage(int position) {
        if (recentPhotos == null || recentPhotos.isEmpty()) {
            binding.textView.setText("最近照片0/0");
            return;
        }

        if (position >= 0 && position < recentPhotos.size()) {
            currentIndex = position;
            binding.textView.setText("最近照片" + (position + 1) + "/" + recentPhotos.size());
        }
    }

    /**
     * Applies the clamped currentIndex again after the first scroll so the label matches the first
     * page shown.
     */
    private void restoreIndex() {
        updatePage(currentIndex);
    }

    public final boolean isCurrentVideo() {
        // Uses the same bounds checks as getCurrentPhoto, so an empty list or an out-of-range
        // index counts as not a video; a null entry also gives false.
        if (recentPhotos == null || recentPhotos.isEmpty() || currentIndex < 0 || currentIndex >= recentPhotos.size()) {
            return false;
        }
        RecentPhotosData photo = recentPhotos.get(currentIndex);
        return photo != null && photo.getMessage_type() == 2;
    }

    public final boolean isHttpUrl(String path) {
        return !TextUtils.isEmpty(path) && (path.startsWith("http://") || path.startsWith("https://"));
    }

}
