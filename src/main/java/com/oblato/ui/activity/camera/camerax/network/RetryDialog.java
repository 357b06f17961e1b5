/*
 * Speed test of the pending-upload page ("测网速"). While NetworkDiagnosisProgressPopup runs it times a round trip to the
 * server, uploads a test file the way photos go (FileUploader2) and downloads it back; the result is recorded
 * (EventRecordManager.recordNetworkSpeedTestResult under the given scene) and shown in NetworkDiagnosisResultPopup.
 */
package com.oblato.ui.activity.camera.camerax.network;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.oblato.app.event.manager.EventRecordManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import app.media.FileUploader2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import network.ArouterRequest;
import v4.DiagnosisResult;

public class RetryDialog {

    /** limits a passing test keeps and the size of the test file */
    public static final class Config {
        public final long maxLatencyMs;
        public final double minUploadMbps;
        public final double minDownloadMbps;
        public final int fileBytes;

        public Config(long maxLatencyMs, double minUploadMbps, double minDownloadMbps, int fileBytes) {
            this.maxLatencyMs = maxLatencyMs;
            this.minUploadMbps = minUploadMbps;
            this.minDownloadMbps = minDownloadMbps;
            this.fileBytes = fileBytes;
        }
    }

    public static Config getDefaultConfig(Context context) {
        return new Config(1000, 0.5, 1, 256 * 1024);
    }

    public final Activity activity;
    public final Config config;
    /** offers a new test in the result */
    public final boolean showAction;
    public final String scene;
    public BasePopupView popup;

    public RetryDialog(Activity activity, Config config, boolean showAction, String scene) {
        this.activity = activity;
        this.config = config;
        this.showAction = showAction;
        this.scene = scene;
    }

    public void show() {
        dismiss();
        NetworkDiagnosisProgressPopup progress = new NetworkDiagnosisProgressPopup(activity, this::dismiss, "网络测速", "正在检测网络，请稍候");
        popup = new XPopup.Builder(activity).g(progress);
        popup.E();
        long start = SystemClock.elapsedRealtime();
        ArouterRequest.get("/data/metadata/getTimeStamp").toObservableString().observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> upload(progress, SystemClock.elapsedRealtime() - start), e -> finish(progress, -1, 0, 0));
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
        popup = null;
    }

    private void upload(NetworkDiagnosisProgressPopup progress, long latency) {
        if (popup != progress) return;
        File file = new File(activity.getCacheDir(), "speed_test.bin");
        byte[] data = new byte[config.fileBytes];
        new Random().nextBytes(data);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception e) {
            finish(progress, latency, 0, 0);
            return;
        }
        long start = SystemClock.elapsedRealtime();
        FileUploader2.getInstance().uploadLocalFile(activity, file.getPath(), "speedtest/", new FileUploader2.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                double up = mbps(SystemClock.elapsedRealtime() - start);
                long begin = SystemClock.elapsedRealtime();
                ArouterRequest.get(url).toObservableString().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(body -> finish(progress, latency, up, mbps(SystemClock.elapsedRealtime() - begin)),
                                e -> finish(progress, latency, up, 0));
            }

            @Override
            public void onError(String message) {
                activity.runOnUiThread(() -> finish(progress, latency, 0, 0));
            }

            @Override
            public void onProgress() {
            }
        });
    }

    private double mbps(long millis) {
        return config.fileBytes * 8 / 1_000_000.0 / Math.max(1, millis) * 1000;
    }

    /** latency -1: the server did not answer */
    private void finish(NetworkDiagnosisProgressPopup progress, long latency, double up, double down) {
        if (popup != progress) return;
        progress.complete();
        dismiss();
        NetworkDiagnosisModels$ProblemType problem = latency < 0 || latency > config.maxLatencyMs ? NetworkDiagnosisModels$ProblemType.LATENCY_HIGH
                : up < config.minUploadMbps ? NetworkDiagnosisModels$ProblemType.UPLOAD_SLOW
                : down < config.minDownloadMbps ? NetworkDiagnosisModels$ProblemType.DOWNLOAD_SLOW : NetworkDiagnosisModels$ProblemType.NONE;
        boolean pass = problem == NetworkDiagnosisModels$ProblemType.NONE;
        EventRecordManager.getInstance().recordNetworkSpeedTestResult(scene, latency, down, up, pass ? "良好" : "较差", pass);
        DiagnosisResult result = new DiagnosisResult(pass ? "网络良好" : latency < 0 ? "网络连接失败" : "网络较差",
                pass ? "可以正常上传" : "建议切换网络后重试", problem);
        popup = new XPopup.Builder(activity).g(new NetworkDiagnosisResultPopup(activity, result, new NetworkDiagnosisResultPopup.ResultActionListener() {
            @Override
            public void onRetry() {
                show();
            }

            @Override
            public void onClose() {
                dismiss();
            }
        }, showAction));
        popup.E();
    }
}
