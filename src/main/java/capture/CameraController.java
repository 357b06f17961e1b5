package capture;

import android.app.Activity;
import android.graphics.RectF;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;

/**
 * The CameraX camera of the CameraX watermark page: binds a lens to the preview, hands out the ImageCapture that
 * takes photos, records clips, and keeps zoom, torch, lens and pause state. State 0 = running, 1 = paused, 2 = released.
 */
public class CameraController {
    public interface FocusListener {
        void onFocusCleared();

        void onFocusChanged(String focusPointId, RectF viewRect);
    }

    public interface RecordCallback {
        void onRecordFinished(File outputFile, long durationMs);

        void onRecordError(int errorCode);
    }

    public interface OnCameraBoundListener {
        void onCameraBound(Camera camera);
    }

    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }

    private final Activity activity;
    private final PreviewView previewView;
    private View watermarkView;
    private FocusListener focusListener;
    private OnCameraBoundListener boundListener;
    private OrientationListener orientationListener;
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private int state = 2;
    private Camera camera;
    private ImageCapture imageCapture;
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private float zoomRatio = 1.0f;
    private boolean torchOn;
    private boolean captureEnabled = true;
    private boolean previewEnabled = true;
    private boolean earlyPreviewEnabled;
    private boolean qrScanPaused;
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;
    private RecordCallback recordCallback;

    public CameraController(Activity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    public void attachWatermarkView(View view) {
        watermarkView = view;
    }

    public void setFocusListener(FocusListener listener) {
        focusListener = listener;
    }

    public void setOnCameraBoundListener(OnCameraBoundListener listener) {
        boundListener = listener;
    }

    public void setOrientationListener(OrientationListener listener) {
        orientationListener = listener;
    }

    /** Binds the current lens: a camera with its zoom range and an ImageCapture sized to the preview. */
    public void start() {
        int width = previewView != null && previewView.getWidth() > 0 ? previewView.getWidth() : 1080;
        int height = previewView != null && previewView.getHeight() > 0 ? previewView.getHeight() : 1440;
        imageCapture = new ImageCapture(width, height);
        zoomState.setValue(new ZoomState() {
            @Override
            public float getMinZoomRatio() {
                return lensFacing == CameraSelector.LENS_FACING_BACK ? 0.5f : 1.0f;
            }
        });
        camera = new Camera() {
            @Override
            public CameraInfo getCameraInfo() {
                return new CameraInfo() {
                    @Override
                    public LiveData<ZoomState> getZoomState() {
                        return zoomState;
                    }
                };
            }
        };
        state = 0;
        if (focusListener != null) {
            focusListener.onFocusCleared();
        }
        if (boundListener != null) {
            boundListener.onCameraBound(camera);
        }
    }

    public void stop() {
        stopRecording();
        camera = null;
        imageCapture = null;
        state = 2;
    }

    public void unbind() {
        stop();
    }

    public void rebind() {
        stop();
        start();
    }

    public void restartCamera() {
        rebind();
    }

    public void release() {
        stop();
        boundListener = null;
        focusListener = null;
        orientationListener = null;
    }

    public void pause() {
        if (state == 0) {
            state = 1;
        }
    }

    public void resume() {
        if (camera == null) {
            start();
        } else {
            state = 0;
        }
    }

    public int getState() {
        return state;
    }

    public boolean isReady() {
        return state == 0 && camera != null && imageCapture != null && captureEnabled;
    }

    public Camera getCamera() {
        return camera;
    }

    public Camera getBoundCamera() {
        return camera;
    }

    public ImageCapture getImageCapture() {
        return imageCapture;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public int getCurrentLensFacing() {
        return lensFacing;
    }

    public void switchLens() {
        switchLens(lensFacing == CameraSelector.LENS_FACING_BACK ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK);
    }

    public void switchLens(int facing) {
        lensFacing = facing;
        if (camera != null) {
            rebind();
        }
    }

    public void setZoomRatio(float ratio) {
        ZoomState zoom = zoomState.getValue();
        zoomRatio = zoom != null ? Math.max(zoom.getMinZoomRatio(), ratio) : ratio;
    }

    /** Torch on/off; the new state, off without a bound camera. */
    public boolean toggleTorch() {
        torchOn = camera != null && !torchOn;
        return torchOn;
    }

    public void setCaptureEnabled(boolean enabled) {
        captureEnabled = enabled;
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
        if (previewView != null) {
            previewView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setEarlyPreviewEnabled(boolean enabled) {
        earlyPreviewEnabled = enabled;
    }

    public void startPreview() {
        setPreviewEnabled(true);
        if (camera == null) {
            start();
        }
    }

    public void resumePreview() {
        qrScanPaused = false;
        captureEnabled = true;
        startPreview();
    }

    public void stopCapture() {
        captureEnabled = false;
        stopRecording();
    }

    public void prepareCapture() {
        captureEnabled = true;
        if (camera == null) {
            start();
        }
    }

    /** Called just before a photo is taken: the preview keeps running and QR scanning pauses. */
    public void beforeCapture() {
        qrScanPaused = true;
    }

    public void pauseQrScan() {
        qrScanPaused = true;
    }

    public void refreshOrientation() {
        if (orientationListener != null && activity != null) {
            orientationListener.onOrientationChanged(activity.getWindowManager().getDefaultDisplay().getRotation());
        }
    }

    /** Records a clip into the app's cache through Android's MediaRecorder until stopRecording. */
    public void startRecording(RecordCallback callback) {
        if (camera == null || recorder != null) {
            callback.onRecordError(1);
            return;
        }
        recordCallback = callback;
        recordFile = new File(activity.getCacheDir(), "camerax_video_" + System.currentTimeMillis() + ".mp4");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            recordCallback = null;
            callback.onRecordError(2);
        }
    }

    public void stopRecording() {
        MediaRecorder current = recorder;
        RecordCallback callback = recordCallback;
        if (current == null) {
            return;
        }
        recorder = null;
        recordCallback = null;
        try {
            current.stop();
            callback.onRecordFinished(recordFile, SystemClock.elapsedRealtime() - recordStart);
        } catch (Exception e) {
            callback.onRecordError(3);
        } finally {
            current.release();
        }
    }
}
