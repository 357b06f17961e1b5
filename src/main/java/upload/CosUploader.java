package upload;

import com.oblato.app.App;

import app.media.FileUploader2;

/**
 * 单个文件上传到对象存储目录（dirPrefix，如 "camera_task/"）；经 FileUploader2 取令牌并上传，文件名由上传器生成
 */
public class CosUploader {

    public interface UploadCallback {
        void onStart(String filePath);

        void onProgress(double progress);

        /** accessUrl 为可访问地址，uri 为存储地址；此上传器两者相同 */
        void onSuccess(String accessUrl, String uri);

        void onError(String error);
    }

    /** index 与 key 由调用方保留给批量上传：单个上传时传 0 与 null，不影响上传 */
    public static void upload(String filePath, String dirPrefix, int index, String key, UploadCallback callback) {
        callback.onStart(filePath);
        FileUploader2.getInstance().uploadLocalFile(App.instance, filePath, dirPrefix, new FileUploader2.UploadCallback() {
            @Override
            public void onSuccess(String imgUrl) {
                callback.onSuccess(imgUrl, imgUrl);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onProgress() {
            }
        });
    }
}
