package n4;

import com.oblato.ui.fragment.addproject.IdCardFragment;

import app.media.FileUploader2;
import loading.LoadingDialog;
import util.ToastUtil;

/** The ID card photo of IdCardFragment uploaded: its url kept, then read for the card's fields. */
public final class UploadCallback implements FileUploader2.UploadCallback {
    public final IdCardFragment fragment;

    public UploadCallback(IdCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String imgUrl) {
        LoadingDialog.dismiss(fragment);
        fragment.frontPicPath = imgUrl;
        fragment.viewModel.requestIdCardOcr(imgUrl);
    }

    @Override
    public void onError(String message) {
        LoadingDialog.dismiss(fragment);
        ToastUtil.show(message);
    }

    @Override
    public void onProgress() {
    }
}
