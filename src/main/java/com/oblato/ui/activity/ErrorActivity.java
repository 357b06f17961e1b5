/*
 * On open, hands the in-memory log buffer to LogUtils.write, then uploads the log file from the
 * external documents folder to a remote path built from the date, the stored phone value and a
 * timestamp. A loading dialog stays up until the upload reports success or error. Tapping the
 * error text copies the same buffer to the clipboard.
 */
package com.oblato.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import loading.LoadingDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.base.BaseActivity;
import com.oblato.databinding.ActivityErrorBinding;

import app.media.FileUploader2;

import log.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;

import app.security.util.DeviceSecurityHelper;

import me.hgj.mvvmhelper.base.BaseViewModel;


public class ErrorActivity extends BaseActivity<BaseViewModel, ActivityErrorBinding> {

    public StringBuilder logBuilder = new StringBuilder();

    @Override
    public final void initView(Bundle savedInstanceState) {
        LogUtils.write(logBuilder.toString());

        LoadingDialog.show(this, "上传中");

        // Gives an eight-digit year-month-day folder name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(System.currentTimeMillis());
        String userName = DeviceSecurityHelper.getString("USER_PHONE");
        String fileName = System.currentTimeMillis() + ".log";
        String type = "android";
        String projectType = "clean";
        // With phone value P and timestamp T, this builds log/android/clean/<yyyyMMdd>/P/T.log.
        String path = "log/" + type + "/" + projectType + "/" + date + "/" + userName + "/" + fileName;

        FileUploader2 instance = FileUploader2.getInstance();
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File log = new File(externalFilesDir, "logs");

        String logFileName = "app_xm_clean.log";
        // Resolves to <external documents>/logs/app_xm_clean.log, which is the file uploaded.
        File errorFile = new File(log, logFileName);


        instance.uploadToDir(this, errorFile.getAbsolutePath(), path, new FileUploader2.UploadCallback() {
            // Both outcomes dismiss the dialog, so it closes however the upload ends; the returned
            // URL and error message are not used.
            @Override
            public void onSuccess(String url) {
                LoadingDialog.dismiss(ErrorActivity.this);
            }

            @Override
            public void onError(String message) {
                LoadingDialog.dismiss(ErrorActivity.this);
            }

            @Override
            public void onProgress() {
            }
        });
    }

    @Override
    public final void initListener() {
        binding.errorText.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Copied Text", logBuilder.toString());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.a("复制成功");
        });
    }
}
