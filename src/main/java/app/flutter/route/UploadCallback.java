/*
 * Reports the result of a file upload back to the Flutter side. On success it closes the loading
 * dialog and sends an UploadFile event carrying the returned URL through the route dispatcher. On
 * failure it logs the message and shows a toast, and progress updates are ignored.
 */
package app.flutter.route;

import android.app.Activity;

import app.media.FileUploader2;

import loading.LoadingDialog;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import me.hgj.mvvmhelper.util.XLog;

import dispatch.RouteDispatcher;

public final class UploadCallback implements FileUploader2.UploadCallback {

    public final Activity activity;

    public UploadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onSuccess(String httpUrl) {
        // If the activity is finishing, the dialog is not dismissed and the event is not sent.
        if(!activity.isFinishing()){

            LoadingDialog.dismiss(activity);
            // 通知flutter是否上传成功
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("url", httpUrl);
            RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("UploadFile" , params);
        }
    }

    @Override
    public void onError(String errMsg) {
        XLog.a("失败" + "  ： " + errMsg, "七牛云上传", 5);
        ToastUtils.a("上传失败，请重新上传");

        if(!activity.isFinishing()){
            LoadingDialog.dismiss(activity);
        }
    }
}
