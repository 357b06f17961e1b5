/*
 * Runs the uploads that follow a first successful upload and reports the resulting URLs through
 * WatermarkCameraActivity.uploadTaskDealPic. For type 2 it uploads path to the camera/ folder and
 * reports once. For any other type it first uploads fallbackPath, then path, and reports both URLs
 * with type 1. A failure at any stage only dismisses the loading dialog, so no report is made and
 * the chain stops.
 */
package com.oblato.ui.activity.camera;

import android.util.Log;

import loading.LoadingDialog;

import app.media.FileUploader2;
import app.media.FileUploader2.UploadCallback;

// 用于处理照片上传的回调
public final class PhotoUploadCallback implements UploadCallback {
    public final WatermarkCameraActivity activity;
    public final String path;
    public final int type;
    /**
     * Uploaded ahead of path when type is not 2; its URL is reported as preUploadUrl.
     */
    public final String fallbackPath;

    public PhotoUploadCallback(WatermarkCameraActivity activity, int type, String path, String fallbackPath) {
        this.activity = activity;
        this.type = type;
        this.path = path;
        this.fallbackPath = fallbackPath;
    }

    @Override
    public final void onError(String message) {
        LoadingDialog.dismiss(activity);
    }

    @Override
    public final void onProgress() {
    }

    @Override
    public final void onSuccess(String uploadedPath) {
        if (2 == type) {
            FileUploader2.getInstance().uploadLocalFile(activity, path, "camera/", new UploadCallback() {
                @Override
                public final void onError(String message) {
                    LoadingDialog.dismiss(activity);
                }

                @Override
                public final void onProgress() {
                }

                @Override
                public final void onSuccess(String url) {
                    // On this branch the first upload's result fills both the third and fourth
                    // arguments, and url is the URL of path.
                    WatermarkCameraActivity.uploadTaskDealPic(activity, 2, uploadedPath, uploadedPath, url);
                }
            });
        } else {
            FileUploader2.getInstance().uploadLocalFile(activity, fallbackPath, "camera/", new PreUploadCallback(this, uploadedPath));
        }
    }

    // 静态内部类，用于处理预上传的回调
    public static final class PreUploadCallback implements UploadCallback {
        public final PhotoUploadCallback owner;
        /**
         * Result of the first upload, held until the last upload finishes.
         */
        public final String uploadedPath;

        public PreUploadCallback(PhotoUploadCallback owner, String uploadedPath) {
            this.owner = owner;
            this.uploadedPath = uploadedPath;
        }

        @Override
        public final void onError(String message) {
            LoadingDialog.dismiss(owner.activity);
        }

        @Override
        public final void onProgress() {
        }

        @Override
        public final void onSuccess(String preUploadUrl) {
            Log.e(owner.activity.logTag, "上传之前的" + preUploadUrl);
            // Second step: path is uploaded only after fallbackPath has succeeded.
            FileUploader2.getInstance().uploadLocalFile(owner.activity,
                    owner.path, "camera/", new UploadResultCallback(this, preUploadUrl));

        }

        // 静态内部类，用于处理上传结果的回调
        public static final class UploadResultCallback implements UploadCallback {
            public final PreUploadCallback parent;
            public final String preUploadUrl;

            public UploadResultCallback(PreUploadCallback parent, String preUploadUrl) {
                this.parent = parent;
                this.preUploadUrl = preUploadUrl;
            }

            @Override
            public final void onError(String message) {
                LoadingDialog.dismiss(parent.owner.activity);
            }

            @Override
            public final void onProgress() {
            }

            @Override
            public final void onSuccess(String url) {
                // Example order: uploadedPath from the first upload, preUploadUrl from
                // fallbackPath, url from path, all reported with type 1.
                WatermarkCameraActivity.uploadTaskDealPic(parent.owner.activity, 1, parent.uploadedPath, preUploadUrl, url);
            }

        }
    }
}
