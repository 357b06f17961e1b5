/*
 * Finishes a file download started from a CustomImageViewPagerPopup. When saveToAlbum is set, the
 * file is exported as a video and a toast reports it was saved to the album. Otherwise the file is
 * shared when share is set and exported as a file when it is not. saveToAlbum is tested first, so
 * it wins when both flags are true.
 */
package app.popup.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.weight.dialog.CustomImageViewPagerPopup;

import java.io.File;

import app.media.FileDownloader;
import app.media.FileSaveUtils;

public final class SaveFileCallback implements FileDownloader.DownloadListener {
    public final CustomImageViewPagerPopup popup;
    public final boolean saveToAlbum;
    public final boolean share;

    @Override
    public final void onDownloadProgress(int progress) {
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onSuccess(File file) {
        if (this.saveToAlbum) {
            FileSaveUtils.exportVideo(this.popup.context, file);
            ToastUtils.a("成功保存到相册");
            return;
        }
        boolean shareFile = this.share;
        CustomImageViewPagerPopup customImageViewPagerPopup = this.popup;
        if (shareFile) {
            FileSaveUtils.shareFile(customImageViewPagerPopup.context, file);
        } else {
            FileSaveUtils.exportFile(customImageViewPagerPopup.context, file);
        }
    }

    public SaveFileCallback(CustomImageViewPagerPopup customImageViewPagerPopup, boolean saveToAlbum, boolean share) {
        this.popup = customImageViewPagerPopup;
        this.saveToAlbum = saveToAlbum;
        this.share = share;
    }
}
