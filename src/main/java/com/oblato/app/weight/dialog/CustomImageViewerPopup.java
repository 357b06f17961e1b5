/*
 * Viewer popup that stacks a watermarked and an original CustomPhotoView, toggles between them,
 * and closes on a tap of either image or the close button. The flag showingOriginal, flipped by
 * the toggle, decides which view is visible, which icon and toast appear, and which cached Bitmap
 * the save and share buttons use. A missing Bitmap goes to ImageLoader.downloadBitmap with a
 * ViewerImageSaveCallback; a present one goes straight to saveBitmap.
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.i_2;
import com.oblato.R;
import com.oblato.app.weight.CustomPhotoView;
import com.lxj.xpopup.core.ImageViewerPopupView;

import app.media.ImageLoader;

import app.popup.listener.ViewerImageSaveCallback;

import share.ShareManager;
import share.ShareParams;

import me.hgj.mvvmhelper.util.XLog;

/**
 * Description: 查看大图的弹窗
 */
public class CustomImageViewerPopup extends ImageViewerPopupView {
    // 已加载的水印图和原图
    public Bitmap watermarkBitmap, originalBitmap;

    // 初始化好界面的控件组件
    @Override public final void l() {
        // 绑定水印版图片视图
        CustomPhotoView watermarkView = findViewById(R.id.photoViewWatermark);
        // Both views start with loadPhoto(null); nothing in this class loads a URL into them.
        watermarkView.loadPhoto(null);
        // 绑定原始图片视图
        CustomPhotoView originalView = findViewById(R.id.photoViewOrigin);
        originalView.loadPhoto(null);

        // =========== 与水印切换相关 ================ //
        ImageView toggleButton = findViewById(R.id.ivWatermarkToggle);
        // Each tap flips showingOriginal and swaps the two views' visibility, so after the first
        // tap exactly one of them is shown.
        findViewById(R.id.ivWatermarkToggle).setOnClickListener(v -> {
            // 记录通过水印切换按钮显示到了原图
            if (!showingOriginal) {
                showingOriginal = true;
                XLog.a("切换成原图 - null", "", 5);
                watermarkView.setVisibility(View.GONE);
                originalView.setVisibility(View.VISIBLE);
            } else {
                showingOriginal = false;
                watermarkView.setVisibility(View.VISIBLE);
                originalView.setVisibility(View.GONE);
                XLog.a("切换成水印图 - null", "", 5);
            }

            // 对应切换显示不同的按钮图标
            toggleButton.setImageResource(showingOriginal ? R.drawable.watermark_icon : R.drawable.waterremove);
            // 对应显示水印切换的 Toast
            ToastUtils.a((showingOriginal ? "已去除水印" : "已添加水印").toString());
        });

        // =========== 定义点击图片任意位置关闭窗口的点击事件监听器 ================ //
        View.OnClickListener closeClickListener = view -> b();
        // 绑定给图片的点击事件：点击图片任意位置可以关闭显示图片的窗口
        watermarkView.getPhotoView().setOnClickListener(closeClickListener);
        originalView.getPhotoView().setOnClickListener(closeClickListener);


        // =========  绑定底部的功能按钮事件 ================= //
        // 关闭按钮绑定回调
        findViewById(R.id.ivClose).setOnClickListener(closeClickListener);
        // 保存图片到相册的按钮
        findViewById(R.id.ivSaveOrigin).setOnClickListener(v -> {
            // 选择对应版本的 Bitmap 进行保存
            Bitmap bitmap = showingOriginal ? originalBitmap : watermarkBitmap;
            // The Bitmap is picked by showingOriginal; true marks a save to the album rather than
            // a share.
            if (bitmap == null) {
                // 如果 Bitmap 为 null 说明还没有下载好，再下载一次
                ImageLoader.downloadBitmap(null, null, new ViewerImageSaveCallback(this, true));
            } else {
                saveBitmap(bitmap, true);
            }
        });
        // 分享图片的按钮
        findViewById(R.id.ivSaveImage).setOnClickListener(v -> {
            // 选择对应版本的 Bitmap 进行分享
            Bitmap bitmap = showingOriginal ? originalBitmap : watermarkBitmap;
            // Same choice as the save button, but false selects the share path.
            if (bitmap == null) {
                // 如果 Bitmap 为 null 说明还没有下载好，再下载一次
                ImageLoader.downloadBitmap(null, null, new ViewerImageSaveCallback(this, false));
            } else {
                saveBitmap(bitmap, false);
            }
        });
    }

    @Override public int getImplLayoutId() {
        return R.layout.pop_custom_image_viewer;
    }
    @Override public final void n() {
        Log.e("tag", "CustomImageViewerPopup onShow");
    }

    @Override public final void m() {
        E = null;
        Log.e("tag", "CustomImageViewerPopup onDismiss");
    }

    // 是否显示的是原图：默认显示水印
    public boolean showingOriginal = false;


  /**
   * Static, so it reads no popup state. A local save reports success or failure by whether i_2.b
   * returns null; a share sends the Bitmap as ShareParams.source with a null Activity.
   */
  public static void saveBitmap(Bitmap bitmap, boolean isLocal) {
        if (isLocal) { // 保存到相册
            if (i_2.b(bitmap, "", Bitmap.CompressFormat.JPEG) == null) {
                ToastUtils.a("保存到相册失败");
                return;
            }
            ToastUtils.a("保存到相册成功");
        }else {
            ShareParams params = new ShareParams();
            params.source = bitmap;
            ShareManager.getInstance().share(params, 1, null);
        }
    }

    protected CustomImageViewerPopup(Context context) {
        super(context);
    }
}
