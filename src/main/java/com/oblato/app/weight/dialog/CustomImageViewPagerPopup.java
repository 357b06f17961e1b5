/*
 * Shows a full-screen pager of photos and videos built from a list of ImageEntity. It opens at a
 * chosen index and has buttons to close, toggle the watermark, delete the user's own photos, save
 * and share. The adapter binds each page to either a CustomPhotoView or a StandardGSYVideoPlayer,
 * depending on the entity's resource type. The public fields (pager, entities, showOriginal,
 * photoUrl, originalUrl and the two cached Bitmaps) are the state shared with the listener and
 * callback classes, which all receive this popup. Saving runs through saveCurrentImage: videos are
 * downloaded to a file, and images use a cached Bitmap or are loaded again through a callback.
 */
package com.oblato.app.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e0_2;
import com.bumptech.glide.j;
import com.oblato.R;
import com.oblato.app.weight.CustomPhotoView;
import com.oblato.data.mode.ImageEntity;
import com.oblato.ui.activity.me.MyPhotosActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.media.BitmapTarget;
import app.media.Downloader;
import app.media.FileSaveUtils;
import app.media.ImageLoader;

import app.popup.listener.DismissClickListener;
import app.popup.listener.ImagePageChangeCallback;
import app.popup.listener.ImageSaveCallback;
import app.popup.listener.PopupImageSaveCallback;
import app.popup.listener.SaveFileCallback;
import app.popup.listener.SaveImageClickListener;
import app.popup.listener.SaveOriginalClickListener;
import app.popup.listener.SaveThumbnailClickListener;

import share.ShareManager;
import share.ShareParams;
import app.startup.StoragePaths;
import app.ui.popup.AppHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.util.XLog;

import p2.d_2;

/**
 * Description: 查看大图的弹窗
 */
public class CustomImageViewPagerPopup extends FullScreenPopupView {
    /**
     * Page shown first; only the list-and-index constructor sets it, so the other two constructors
     * open at page 0.
     */
    public int startIndex = 0;
    // 显示图片的 List
    public List<ImageEntity> entities;
    /**
     * Used for Glide loads and downloads; saveBitmap's share path casts it to Activity.
     */
    public Context context;
    // 水印开关按钮
    public ImageView watermarkToggle, downloadButton;
    // 图片集合的 Adapter
    public ImagePagerAdapter adapter;
    // 当前显示的图片：是否显示原图
    public boolean showOriginal = false;
    public ViewPager2 pager;
    // 当前显示的 URL
    public String photoUrl, originalUrl;


    public StandardGSYVideoPlayer videoPlayer;

    // 已下载的 Bitmap
    public Bitmap watermarkBitmap = null, originalBitmap = null;


    // 构造函数：传入图片列表和起始位置
    public CustomImageViewPagerPopup(@NonNull Context context, ArrayList list, int index) {
        // entities holds the caller's list object itself, not a copy.
        super(context);
        this.context = context;
        this.entities = list;
        this.startIndex = index;
    }

    public CustomImageViewPagerPopup(@NonNull Context context, List list) {
        super(context);
        this.context = context;
        this.entities = list;
    }

    public CustomImageViewPagerPopup(@NonNull Context context, ImageEntity entity) {
        super(context);
        this.context = context;
        // Wraps the single entity in a one-element list so the pager code treats it like any other
        // list; startIndex stays 0.
        this.entities = new ArrayList<>(); entities.add(entity);
    }

    @Override public int getImplLayoutId() {
        return R.layout.pop_custom_image_viewpager;
    }
    /**
     * Binds the buttons, installs the adapter and jumps to startIndex without animation. It then
     * seeds the current URLs and the delete button's visibility from the start entry and wires
     * every click listener to this popup.
     */
    @Override public final void l() {
        // 绑定切换水印的按钮
        watermarkToggle = findViewById(R.id.ivWatermarkToggle);
        downloadButton = findViewById(R.id.ivDownload);
        // The flag is read only here, so setShowWaterBtn changes the button only if it is called
        // before this method runs.
        watermarkToggle.setVisibility(showWatermarkButton ? View.VISIBLE : View.GONE);

        // 绑定图片集合的 Pager
        pager = findViewById(R.id.vp);
        // 设置 Adapter
        adapter = new ImagePagerAdapter(entities); pager.setAdapter(adapter);
        // 设置启动时候显示的 Page
        pager.setCurrentItem(startIndex, false);

        // The range check leaves photoUrl and originalUrl null when startIndex is past the end,
        // e.g. index 3 for a three-entry list.
        if (entities.size() > startIndex) {
            photoUrl = entities.get(startIndex).getPhotoUrl();
            originalUrl = entities.get(startIndex).getOriginalUrl();
        }



        // 删除按钮：只有带 uuid 的（自己的）照片可以删除
        if (entities.size() > startIndex && !TextUtils.isEmpty(entities.get(startIndex).photoUUid)) {
            // Visibility depends only on the start page's photoUUid: a non-empty value shows the
            // button, whose click goes to DeletePhotoClickListener.
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }

        // 设置页面切换监听器
        pager.registerOnPageChangeCallback(new ImagePageChangeCallback(this));

        // ================ 下方是对 UI 的点击事件的绑定 =================
        // 关闭按钮绑定回调
        findViewById(R.id.ivClose).setOnClickListener(new DismissClickListener(this));
        downloadButton.setOnClickListener(new DeletePhotoClickListener(this));
        // 水印切换按钮绑定回调
        watermarkToggle.setOnClickListener(new WatermarkToggleListener(this));
        findViewById(R.id.ivSaveImage).setOnClickListener(new SaveImageClickListener(this));
        findViewById(R.id.ivSaveOrigin).setOnClickListener(new SaveOriginalClickListener(this));
        findViewById(R.id.ivSave).setOnClickListener(new SaveThumbnailClickListener(this));
    }

    @Override public final void n() {
        Log.e("tag", "CustomImageViewerPopup onShow");
    }

    @Override public final void m() {
        Log.e("tag", "CustomImageViewerPopup onDismiss");
        // Releases every GSY player, which covers the players convert started for video pages.
        GSYVideoManager.releaseAllVideos();
    }

    // 是否显示水印切换按钮
    public boolean showWatermarkButton = true;

    /**
     * Only affects the toggle button's visibility if called before l().
     */
    public void setShowWaterBtn(boolean flag) {
        showWatermarkButton = flag;
    }


    /** 自定义的 Adapter */
    public class ImagePagerAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {
        public ImagePagerAdapter(List<ImageEntity> list) {
            super(R.layout.item_custom_viewpager_bg, list);
        }

        /**
         * Called for each bound page; the same holder can be reused for another entity.
         */
        @Override
        public final void convert(@NonNull BaseViewHolder holder, ImageEntity item) {
            CustomPhotoView photoView = holder.getView(R.id.photoView);
            StandardGSYVideoPlayer videoPlayer = holder.getView(R.id.video_player);

            // Player chrome is reset on every bind: the back and fullscreen buttons are hidden and
            // orientation and touch-fullscreen handling are turned off.
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            videoPlayer.setNeedOrientationUtils(false);
            videoPlayer.setIsTouchWigetFull(false);

            // 类型 2 为视频
            if (2 == item.getResouceType()){
                // Both branches set the visibility of both views, because a holder that showed a
                // video may next show a photo.
                videoPlayer.setVisibility(View.VISIBLE);
                photoView.setVisibility(View.GONE);
                // The second argument true asks GSY to cache while playing; playback starts as
                // soon as the page is bound.
                videoPlayer.setUp(item.getVideoUrl(), true, "");

                videoPlayer.startPlayLogic();

            }else {
                videoPlayer.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                photoView.loadPhoto(item.getPhotoUrl());
            }
            // Only the photo view dismisses the popup on tap; no such listener is put on the video
            // player.
            photoView.setOnClickListener(new DismissClickListener(CustomImageViewPagerPopup.this));
        }
    }

    // 当前页有 CustomPhotoView 时，用 Glide 同步加载当前 URL 的 Bitmap
    private Bitmap getAdapterItemImageView() {
        // Finds the holder laid out at the pager's current position in the RecyclerView taken from
        // adapter.i. Null comes back when that RecyclerView or holder is absent, when the page has
        // no photo view, or when loading throws.
        int currentItem = pager.getCurrentItem();
        RecyclerView rv = adapter.i;
        CustomPhotoView view = null;
        if (rv != null) {
            BaseViewHolder vh = (BaseViewHolder) rv.findViewHolderForLayoutPosition(currentItem);
            if (vh != null) {
                view = (CustomPhotoView) vh.getViewOrNull(R.id.photoView);
            }
        }

        Bitmap bitmap  = null;
        if (view != null) {
            // Picks the URL of the version on screen; for example, once showOriginal is true it
            // loads originalUrl.
            String url = showOriginal ? originalUrl : photoUrl;
            try {
                j builder = (j) ((j) com.bumptech.glide.b_2.c(context).f(context).f().H(url).d(z1.f_2.b)).q();
                d_2 target = new d_2<>();
                builder.E(target, target, builder, t2.d_2.b);
                bitmap = (Bitmap) target.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;

    }

    /**
     * Same holder lookup as getAdapterItemImageView, but returns the page's video player, or null
     * when the current page is not laid out.
     */
    private StandardGSYVideoPlayer getAdapterVideoView() {
        int currentItem = pager.getCurrentItem();
        RecyclerView rv = adapter.i;
        StandardGSYVideoPlayer videoPlayer = null;
        if (rv != null) {
            BaseViewHolder vh = (BaseViewHolder) rv.findViewHolderForLayoutPosition(currentItem);
            if (vh != null) {
                videoPlayer = (StandardGSYVideoPlayer) vh.getViewOrNull(R.id.video_player);
            }
        }

        return videoPlayer;
    }

    /**
     * Static entry point to the private lookup for code that holds only the popup.
     */
    public static StandardGSYVideoPlayer getCurrentVideoView(CustomImageViewPagerPopup popup) {
        return popup.getAdapterVideoView();
    }

    // 保存或分享当前页的图片/视频
    public static void saveCurrentImage(CustomImageViewPagerPopup popup, boolean isLocal, boolean deleteAfterShare) {
        // 类型 2 为视频
        if (2 == popup.entities.get(popup.pager.getCurrentItem()).getResouceType()){
            // Videos are downloaded, not rendered. The file name is video_ plus the current epoch
            // milliseconds, so saves made in different milliseconds get different names.
            String videoUrl = popup.entities.get(popup.pager.getCurrentItem()).getVideoUrl();
            Downloader.download(popup.context, videoUrl, "video_" + System.currentTimeMillis() + ".mp4", false, new SaveFileCallback(popup, isLocal, deleteAfterShare));

        }else {
            // Uses the cached Bitmap of the version on screen; these public fields stay null until
            // something outside this method assigns them.
            Bitmap bitmap = popup.showOriginal ? popup.originalBitmap : popup.watermarkBitmap;
            // 如果 bitmap 为 null，就重新加载一次
            if (bitmap == null) {
                // With an AppCompatActivity context, the loader gets it cast to Activity; any
                // other context takes the direct Glide path below.
                if (popup.context instanceof AppCompatActivity) {
                    String url = popup.showOriginal ? popup.originalUrl : popup.photoUrl;
                    ImageLoader.downloadBitmap((Activity) popup.context, url, new PopupImageSaveCallback(popup, isLocal, deleteAfterShare));
                } else {
                    // The literal is non-empty, so the null and empty replacements below leave it
                    // unchanged.
                    String message = "下载中,请稍等...";
                    ToastUtils toastUtils = ToastUtils.g;
                    if (message == null) {
                        message = "toast null";
                    } else if (message.length() == 0) {
                        message = "toast nothing";
                    }
                    e0_2.i(new com.blankj.utilcode.util.x_2(1, message));
                    Context context = popup.context;
                    String url = popup.showOriginal ? popup.originalUrl : popup.photoUrl;
                    ImageSaveCallback callback = new ImageSaveCallback(popup, isLocal, deleteAfterShare);
                    // A null context or an empty url skips the load and ends in
                    // callback.onFailed().
                    if (context != null) {
                        XLog.a("图片下载bitmap - " + url, "", 5);
                        if (!TextUtils.isEmpty(url)) {
                            j<Bitmap> builder = (j) com.bumptech.glide.b_2.c(context).f(context).f().H(url).d(z1.f_2.b);
                            builder.E(new BitmapTarget(callback), null, builder, t2.d_2.a);
                            // Returning here keeps onFailed from also running after the request is
                            // handed to the BitmapTarget.
                            return;
                        }
                    }
                    callback.onFailed();
                }

            } else {
                // A cached Bitmap skips any download.
                popup.saveBitmap(isLocal, bitmap, deleteAfterShare);
            }

        }

    }




    /**
     * Has three outcomes. isLocal passes the Bitmap to i_2.b as JPEG with an empty path and
     * reports failure on a null result. Otherwise deleteAfterShare saves it under the download
     * directory and shares that file. The remaining case shares the Bitmap itself.
     */
    public final void saveBitmap(boolean isLocal, Bitmap bitmap, boolean deleteAfterShare) {
        if (isLocal) { // 保存到相册
            File saved = com.blankj.utilcode.util.i_2.b(bitmap, "", Bitmap.CompressFormat.JPEG);
            if (saved == null) {
                ToastUtils.a("保存到相册失败");
                return;
            }
            ToastUtils.a("保存到相册成功");
        }else {
            if (deleteAfterShare){
                File file = com.blankj.utilcode.util.i_2.b(bitmap, AppHelper.getDownloadDir(), Bitmap.CompressFormat.JPEG);
                if (file == null) {
                    ToastUtils.a("保存图片失败");
                    return;
                }
                com.blankj.utilcode.util.l_2.b("保存图片到本地 -- " + file.getAbsolutePath());
                FileSaveUtils.shareFile(context, file);
                return;
            }
            ShareParams params = new ShareParams();
            params.source = bitmap;
            // The context is cast to Activity, so this path needs a popup that was built with an
            // Activity.
            ShareManager.getInstance().share(params, 1, (Activity) context);
        }
    }

}
