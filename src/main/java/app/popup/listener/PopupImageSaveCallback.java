/*
 * Completes a bitmap save for a CustomImageViewPagerPopup: a success stores the bitmap in one of
 * two cache fields and passes it on to saveBitmap with the flags given at construction, while a
 * failure only shows a retry-later toast.
 */
package app.popup.listener;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;

import v2.BitmapSaveCallback;

public final class PopupImageSaveCallback implements BitmapSaveCallback {
    public final CustomImageViewPagerPopup popup;
    public final boolean saveToAlbum;
    public final boolean share;

    @Override
    public final void onSuccess(Bitmap bitmap) {
        CustomImageViewPagerPopup customImageViewPagerPopup = this.popup;
        // The slot follows showOriginal as read when the save completes, so switching views while
        // the save runs changes which field receives the bitmap.
        if (customImageViewPagerPopup.showOriginal) {
            customImageViewPagerPopup.originalBitmap = bitmap;
        } else {
            customImageViewPagerPopup.watermarkBitmap = bitmap;
        }
        customImageViewPagerPopup.saveBitmap(this.saveToAlbum, bitmap, this.share);
    }

    @Override
    public final void onFailed() {
        ToastUtils.a("保存失败，请稍后再试");
    }

    public PopupImageSaveCallback(CustomImageViewPagerPopup customImageViewPagerPopup, boolean saveToAlbum, boolean share) {
        this.popup = customImageViewPagerPopup;
        this.saveToAlbum = saveToAlbum;
        this.share = share;
    }
}
