package com.oblato.ui.activity.contract;

import app.media.FileUploader2;
import loading.LoadingDialog;
import util.ToastUtil;

/** An agreement picture uploaded: its url added to the picture grid. */
public final class UploadCallback implements FileUploader2.UploadCallback {
    public final AddContractAgreementActivity activity;

    public UploadCallback(AddContractAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        activity.runOnUiThread(() -> {
            LoadingDialog.dismiss(activity);
            activity.imageAdapter.addImage(imgUrl);
        });
    }

    @Override
    public void onError(String message) {
        activity.runOnUiThread(() -> {
            LoadingDialog.dismiss(activity);
            ToastUtil.show(message);
        });
    }

    @Override
    public void onProgress() {
    }
}
