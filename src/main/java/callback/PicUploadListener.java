package callback;

import com.oblato.ui.activity.depart.QuickDepartActivity;

import app.media.FileUploader2;
import loading.LoadingDialog;
import util.ToastUtil;

/** Upload result of a departure-form photo: the URL joins the picture grid. */
public class PicUploadListener implements FileUploader2.UploadCallback {
    public final QuickDepartActivity activity;

    public PicUploadListener(QuickDepartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        LoadingDialog.dismiss(activity);
        activity.picAdapter.addImage(imgUrl);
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
