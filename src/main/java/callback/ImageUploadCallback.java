/*
 * One contract photo of AddCompanyProjectActivity uploaded: its url joins the photo grid.
 */
package callback;

import com.oblato.ui.activity.project.AddCompanyProjectActivity;

import app.media.FileUploader2;
import loading.LoadingDialog;
import util.ToastUtil;

public final class ImageUploadCallback implements FileUploader2.UploadCallback {
    public final AddCompanyProjectActivity activity;

    public ImageUploadCallback(AddCompanyProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        LoadingDialog.dismiss(activity);
        activity.imageAdapter.addImage(imgUrl);
    }

    @Override
    public void onError(String message) {
        LoadingDialog.dismiss(activity);
        ToastUtil.show(message);
    }

    @Override
    public void onProgress() {
    }
}
