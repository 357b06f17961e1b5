package upload;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.media.FileUploader2;
import app.media.ImagePicker;

/** Uploads local files into a folder of the app's file storage through FileUploader2. */
public final class UploadManager {

    private static UploadManager instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    /** Each file's result (its url, or an error) goes to callback. */
    public void upload(Activity activity, List<String> paths, String folder, FileUploader2.UploadCallback callback) {
        for (String path : paths) {
            upload(activity, path, folder, callback);
        }
    }

    public void upload(Activity activity, String path, String folder, FileUploader2.UploadCallback callback) {
        FileUploader2.getInstance().uploadLocalFile(activity, path, folder, callback);
    }

    /** Hands each uploaded file's url to listener as it arrives. */
    public void uploadFiles(Activity activity, List<String> paths, String folder, OnFileUploadListener listener) {
        upload(activity, paths, folder, new FileUploader2.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                MAIN.post(() -> listener.onUploaded(new UploadedFile(url)));
            }

            @Override
            public void onError(String message) {
                util.ToastUtil.show(message);
            }

            @Override
            public void onProgress() {
            }
        });
    }

    /** Hands the urls of all files that uploaded, in the given order, to listener once all are done. */
    public void uploadPhotos(Activity activity, List<String> paths, String folder, onUploadPhotoListener listener) {
        String[] urls = new String[paths.size()];
        int[] pending = {paths.size()};
        for (int i = 0; i < paths.size(); i++) {
            final int index = i;
            upload(activity, paths.get(i), folder, new FileUploader2.UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    urls[index] = url;
                    done();
                }

                @Override
                public void onError(String message) {
                    util.ToastUtil.show(message);
                    done();
                }

                @Override
                public void onProgress() {
                }

                private void done() {
                    MAIN.post(() -> {
                        if (--pending[0] == 0) {
                            ArrayList<String> uploaded = new ArrayList<>();
                            for (String url : urls) {
                                if (url != null) {
                                    uploaded.add(url);
                                }
                            }
                            listener.uploadSuccess(uploaded);
                        }
                    });
                }
            });
        }
    }

    /** a photo taken with the camera, cut and compressed, to listener */
    public void takePhoto(Activity activity, Fragment fragment, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(new CropEngine())
                .setCompressEngine(new ImagePicker.CompressEngineImpl())
                .forResult(listener);
    }

    public void takeCamera(Activity activity, Fragment fragment, boolean single, OnMediaPickedListener listener) {
        takePhoto(activity, fragment, picked(listener));
    }

    /** up to max photos from the album (one when single), cut and compressed, to listener */
    public void takeAlbum(Activity activity, Fragment fragment, int max, boolean single, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setCropEngine(new CropEngine())
                .setCompressEngine(new ImagePicker.CompressEngineImpl())
                .isDisplayCamera(false)
                .setMaxSelectNum(single ? 1 : max)
                .forResult(listener);
    }

    public void takeAlbum(Activity activity, Fragment fragment, int max, boolean single, OnMediaPickedListener listener) {
        takeAlbum(activity, fragment, max, single, picked(listener));
    }

    private static OnResultCallbackListener<LocalMedia> picked(OnMediaPickedListener listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                listener.onPicked(result);
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /** the crop step: its frame opens on the whole photo, which, confirmed as it is, is saved as the cut */
    public static final class CropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (int i = 0; i < source.size(); i++) {
                Uri uri = source.get(i);
                File cut = new File(context.getCacheDir(), DateUtils.getCreateFileName("CUT_") + "_" + i + ".jpg");
                Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                try (OutputStream out = new FileOutputStream(cut)) {
                    call.onCallback(uri.toString(), bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? cut.getPath() : null);
                } catch (IOException e) {
                    call.onCallback(uri.toString(), null);
                }
            }
        }
    }

    public interface OnMediaPickedListener {
        void onPicked(ArrayList<LocalMedia> result);
    }

    public interface onUploadPhotoListener {
        void uploadSuccess(ArrayList<String> photos);
    }

    public interface OnFileUploadListener {
        void onUploaded(UploadedFile file);
    }

    /** A file that reached the storage; its name is the url it is served under. */
    public static final class UploadedFile {
        private final String filename;

        public UploadedFile(String filename) {
            this.filename = filename;
        }

        public String getFilename() {
            return filename;
        }
    }
}
