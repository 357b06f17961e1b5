package upload;

import com.oblato.app.base.BaseAgentWebActivity;

import app.media.FileUploader2;
import loading.LoadingDialog;
import util.ToastUtil;

/** A picture the web page asked for (its uploadMedia call) uploaded: the url handed back to the page. */
public final class UploadCallback implements FileUploader2.UploadCallback {
    public final BaseAgentWebActivity<?, ?> activity;

    public UploadCallback(BaseAgentWebActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imgUrl) {
        LoadingDialog.dismiss(activity);
        activity.agentWeb.get().getJsAccessEntrace().quickCallJs("WebViewJavascriptBridgeuploadMediaCallBack", imgUrl);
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
