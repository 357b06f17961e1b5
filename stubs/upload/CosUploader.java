// Stand-in for the app's missing object-storage uploader (upload.CosUploader, on the Tencent COS SDK, which is not
// on Central): hands each file to FileUploader2, which uploads it to the app's file storage and returns its URL.
package upload;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.media.FileUploader2;
import me.hgj.mvvmhelper.base.KtxKt;

public final class CosUploader {
    private CosUploader() {
    }

    public interface UploadCallback {
        default void onStart(String filePath) {
        }

        void onProgress(double progress);

        void onSuccess(String url, String key);

        void onError(String error);

        default void onCancel(String message) {
        }
    }

    public interface BatchUploadCallback {
        void onProgress(int completed, int total, double progress);

        void onItemSuccess(int index, String type, String url, String key);

        void onItemFailure(int index, String type, String error);

        void onComplete(List<String> urls, int successCount, int totalCount);

        default void onCancel() {
        }
    }

    /** key: the exact remote key, or null to name the file under dirPrefix; the int (0 at every caller) is not used */
    public static void upload(String filePath, String dirPrefix, int unused, String key, UploadCallback callback) {
        callback.onStart(filePath);
        FileUploader2.UploadCallback result = new FileUploader2.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                callback.onProgress(1.0);
                callback.onSuccess(url, url.substring(url.lastIndexOf('/') + 1));
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onProgress() {
            }
        };
        if (TextUtils.isEmpty(key)) {
            FileUploader2.getInstance().uploadLocalFile(KtxKt.getAppContext(), filePath, dirPrefix, result);
        } else {
            FileUploader2.getInstance().uploadToDir(KtxKt.getAppContext(), filePath, key, result);
        }
    }

    /** uploads every file; types[i] is reported with file i, the URLs in the files' order */
    public static void uploadBatch(List<String> paths, String dirPrefix, List<String> types, BatchUploadCallback callback) {
        String[] urls = new String[paths.size()];
        int[] done = new int[2];
        for (int i = 0; i < paths.size(); i++) {
            int index = i;
            String type = types != null && i < types.size() ? types.get(i) : null;
            upload(paths.get(i), dirPrefix, 0, null, new UploadCallback() {
                @Override
                public void onStart(String filePath) {
                }

                @Override
                public void onProgress(double progress) {
                }

                @Override
                public void onSuccess(String url, String key) {
                    urls[index] = url;
                    done[1]++;
                    callback.onItemSuccess(index, type, url, key);
                    next();
                }

                @Override
                public void onError(String error) {
                    callback.onItemFailure(index, type, error);
                    next();
                }

                private void next() {
                    done[0]++;
                    callback.onProgress(done[0], paths.size(), (double) done[0] / paths.size());
                    if (done[0] == paths.size()) callback.onComplete(new ArrayList<>(Arrays.asList(urls)), done[1], paths.size());
                }
            });
        }
    }
}
