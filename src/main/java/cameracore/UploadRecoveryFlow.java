package cameracore;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.oblato.data.dao.OfflineClockInApproveData;
import com.oblato.data.dao.OfflineClockInApproveDataDatabaseManager;
import com.oblato.data.dao.WaterPhotoData;
import com.oblato.data.dao.WatermarkPhotoDatabaseManager;

import java.util.List;

import me.hgj.mvvmhelper.base.KtxKt;

/**
 * What the camera does when the network is back: the preview and the capture session are brought back, and when
 * captures or clock-in applications wait in the local tables the screen is asked to recover them; then it is told
 * the round is over.
 */
public final class UploadRecoveryFlow {
    public interface Callback {
        void onRetry();

        void onResumeSession();

        void onRecover();

        void onFinished();
    }

    private final String tag;
    private final Callback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadRecoveryFlow(String tag, Callback callback) {
        this.tag = tag;
        this.callback = callback;
    }

    public void start() {
        new Thread(() -> {
            boolean pending = false;
            try {
                List<WaterPhotoData> photos = WatermarkPhotoDatabaseManager.getInstance(KtxKt.getAppContext()).queryAll();
                List<OfflineClockInApproveData> approvals = OfflineClockInApproveDataDatabaseManager.getInstance(KtxKt.getAppContext()).queryAll();
                pending = (photos != null && !photos.isEmpty()) || (approvals != null && !approvals.isEmpty());
            } catch (Exception e) {
                LogUtils.k(tag, "UploadRecoveryFlow query error: " + e.getMessage());
            }
            boolean recover = pending;
            mainHandler.post(() -> {
                callback.onRetry();
                callback.onResumeSession();
                if (recover) callback.onRecover();
                callback.onFinished();
            });
        }, tag + "-recovery").start();
    }
}
