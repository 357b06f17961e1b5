/*
 * Uploads the local signature image to the personnel/ folder. When the upload succeeds, it sends
 * an approve update for the activity's uuid, with the returned result as sign_pic, through the
 * activity's view model. When the upload fails, it shows a retry toast instead.
 */
package com.oblato.ui.activity.personnel;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import app.media.FileUploader2;

import java.util.HashMap;

/**
 * <p>描述： 带签名的回调方法
 * <p>此文件用于上传签名图片，上传成功后提交审批
 */
public final class SignUploadCallback implements OnKeyValueResultCallbackListener {
    /**
     * 提供审批的 uuid 和提交请求的 viewModel
     */
    public final SignHandActivity activity;

    public SignUploadCallback(SignHandActivity act) {
        activity = act;
    }

    @Override
    public void onCallback(String s, String s1) {
        // 本地的签名图片上传
        // 开始上传
        FileUploader2.getInstance().uploadLocalFile(activity, s1, "personnel/", new FileUploader2.UploadCallback() {
            @Override
            public void onSuccess(String res) {
                HashMap<String, String> obj = new HashMap<>();
                obj.put("op_type", "approve");
                obj.put("uuid", activity.uuid);
                // Prefixing an empty string makes a null result the text "null" instead of a null
                // map value.
                obj.put("sign_pic", "" + res);
                activity.viewModel.requestUpdateMembers(0, obj);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.a("上传失败，请重试");
            }

            @Override
            public void onProgress() {

            }
        });
    }
}
