/*
 * Receives the outcome of a bitmap save for a CustomImageViewerPopup. On success it stores the
 * bitmap in originalBitmap or watermarkBitmap according to showingOriginal, then passes it to the
 * static saveBitmap with the saveToAlbum flag. On failure it shows a retry-later toast. Unlike the
 * pager callbacks, it carries no share flag.
 */
package app.popup.listener;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.weight.dialog.CustomImageViewerPopup;

import v2.BitmapSaveCallback;

public final class ViewerImageSaveCallback implements BitmapSaveCallback {
    public final CustomImageViewerPopup popup;
    public final boolean saveToAlbum;

    @Override
    public final void onSuccess(Bitmap bitmap) {
        CustomImageViewerPopup customImageViewerPopup = this.popup;
        if (customImageViewerPopup.showingOriginal) {
            customImageViewerPopup.originalBitmap = bitmap;
        } else {
            customImageViewerPopup.watermarkBitmap = bitmap;
        }
        CustomImageViewerPopup.saveBitmap(bitmap, this.saveToAlbum);
    }

    @Override
    public final void onFailed() {
        ToastUtils.a("保存失败，请稍后再试");

    }

    public ViewerImageSaveCallback(CustomImageViewerPopup customImageViewerPopup, boolean saveToAlbum) {
        this.popup = customImageViewerPopup;
        this.saveToAlbum = saveToAlbum;
    }
}
