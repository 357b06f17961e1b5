/*
 * Runs speech recognition sessions on the SDK's ASR engine, either live from AudioRecorder or from
 * a PCM file, and posts recognized text to a RecognitionResultListener on the main looper. initSDK
 * sets the static sdkReady flag, initAsr creates one ASR wired to callbacks, and startRecognition
 * configures and starts a session and then registers itself with AudioRecorder, whose onAudioData
 * feeds the engine and an optional PCM dump. stopRecognition stops the recorder, then the session,
 * then closes the dump; recognizeFile instead streams a file from a background thread.
 */
package com.oblato.app.util.asr;

import util.ToastUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.p_2;
import com.iflytek.sparkchain.core.LogLvl;
import com.iflytek.sparkchain.core.SparkChain;
import com.iflytek.sparkchain.core.SparkChainConfig;
import com.iflytek.sparkchain.core.asr.ASR;
import com.iflytek.sparkchain.core.asr.AsrCallbacks;
import com.iflytek.sparkchain.core.asr.Segment;
import com.iflytek.sparkchain.core.asr.Transcription;
import com.iflytek.sparkchain.core.asr.Vad;

import listener.RecognitionResultListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.hgj.mvvmhelper.base.KtxKt;

/**
 * 科大讯飞语音识别管理器。
 */
public class ASRManager implements AudioRecorder.AudioDataListener {
    private static final String TAG = "ASRManager";

    /**
     * Static, so one successful init serves every instance; it is set only by initSDK from the
     * init return code.
     */
    public static boolean sdkReady;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;
    public ASR asr = null;
    public boolean recording = false;
    public AudioRecorder recorder;
    /**
     * Cleared on the first failed write and set again only by startRecognition, so after one write
     * error the session's remaining audio is not sent, while the PCM dump keeps recording.
     */
    public AtomicBoolean sendingAudio = new AtomicBoolean(false);
    public RecognitionResultListener resultListener;
    /**
     * Incremented before every start attempt, live or file, so each session tag differs even when
     * a start fails; live tags are the bare number and file tags get a file_ prefix.
     */
    public int sessionId = 0;

    /** PCM 导出文件 */
    @Nullable
    public File pcmDumpFile;
    /**
     * Opened by openPcmDump at each session start and nulled by closePcmDump; a non-null value
     * means audio is currently being dumped.
     */
    @Nullable
    public FileOutputStream pcmDumpStream;

    // 识别结果回调
    public AsrCallbacks callbacks = new AsrCallbacks() {
        // Every result is posted as partial text first; status 2 also posts the same text as
        // final, so the listener receives the final text twice, in that order, because both go
        // through the same handler.
        @Override
        public void onResult(ASR.ASRResult result, Object usrTag) {
            p_2.k(TAG, "result:" + result.getStatus());
            int status = result.getStatus();
            String bestMatchText = result.getBestMatchText();

            int begin = result.getBegin();
            int end = result.getEnd();
            String sid = result.getSid();
            List<Vad> vads = result.getVads();
            List<Transcription> transcriptions = result.getTranscriptions();

            for (Vad vad : vads) {
                int vadBegin = vad.getBegin();
                int vadEnd = vad.getEnd();
                p_2.i(TAG, "vad={begin:" + vadBegin + ",end:" + vadEnd + "}");
            }

            for (Transcription transcription : transcriptions) {
                List<Segment> segments = transcription.getSegments();
                for (Segment segment : segments) {
                    segment.getText();
                }
            }

            p_2.k(TAG, "result={begin:" + begin + ",end:" + end + ",status:" + status + ",result:" + bestMatchText + ",sid:" + sid + "}");

            if (resultListener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        resultListener.onPartialResult(bestMatchText);
                    }
                });
            }

            // status 为 2 表示最终结果
            if (status == 2) {
                if (resultListener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            resultListener.onResult(bestMatchText);
                        }
                    });
                }
            }
        }

        @Override
        public void onError(ASR.ASRError error, Object usrTag) {
            int code = error.getCode();
            String msg = error.getErrMsg();
            String sid = error.getSid();
            String err = "{code:" + code + ",msg:" + msg + ",sid:" + sid + "}";
            p_2.k(TAG, "error=" + err);
            p_2.k(TAG, "识别出错!错误码：" + code + ",错误信息：" + msg + ",sid:" + sid + "\n");
            stopRecognition();
            recording = false;
        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }
    };

    public static void initSDK() {
        p_2.k(TAG, "initSDK");
        // 调用 init 方法初始化 SDK。
        SparkChainConfig globalConfig = SparkChainConfig.builder();
        globalConfig.appID("YOUR_APP_ID")//全局APPID
                .apiKey("YOUR_API_KEY")  //全局APIKey
                .apiSecret("YOUR_API_SECRET")   //全局APISecret
                .logPath("/sdcard/iflytek/SparkChain.log")
                .logLevel(LogLvl.VERBOSE.getValue());
        // Only a return of 0 counts as success; any other value leaves sdkReady false, so the next
        // initAsr call retries init.
        int ret = SparkChain.getInst().init(KtxKt.getAppContext(), globalConfig);
        if (ret == 0) {
            sdkReady = true;
            p_2.k(TAG, "SDK初始化成功,请选择相应的功能点击体验。");
        } else {
            sdkReady = false;
            p_2.k(TAG, "SDK初始化失败,错误码:" + ret);
        }
    }

    /**
     * When the SDK is not ready, this only runs init and shows a toast, returning without creating
     * asr even if init just succeeded, so callers must check asr afterwards.
     */
    public final void initAsr() {
        if (!sdkReady) {
            initSDK();
            ToastUtil.show("正在初始化语音识别功能，请稍后");
            return;
        }
        if (asr == null) {
            asr = new ASR();
            asr.registerCallbacks(callbacks);
        }
    }

    public ASRManager(Context context) {
        this.context = context;
    }

    public void setResultListener(RecognitionResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Closes any open dump first; the new file is opened only at the next session start, so
     * changing it mid-session ends dumping for the current session.
     */
    public void setPcmDumpFile(@Nullable File file) {
        closePcmDump();
        this.pcmDumpFile = file;
    }

    @Nullable
    public File getPcmDumpFile() {
        return pcmDumpFile;
    }

    public final void openPcmDump() {
        closePcmDump();
        if (pcmDumpFile == null) {
            return;
        }
        try {
            File parent = pcmDumpFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Append is false, so each session overwrites the file; a failed open leaves the
            // stream null and the session runs without dumping.
            pcmDumpStream = new FileOutputStream(pcmDumpFile, false);
        } catch (IOException e) {
            p_2.k(TAG, "open pcm dump failed: " + e.getMessage());
            pcmDumpStream = null;
        }
    }

    public final void closePcmDump() {
        if (pcmDumpStream != null) {
            try {
                pcmDumpStream.flush();
                pcmDumpStream.close();
            } catch (IOException ignored) {
            } finally {
                pcmDumpStream = null;
            }
        }
    }

    /**
     * The recording guard makes a second start during a session do nothing; asr is checked twice
     * because initAsr can return without creating it.
     */
    public final void startRecognition() {
        if (recording) {
            return;
        }

        if (asr == null) {
            initAsr();
        }
        if (asr == null) {
            return;
        }

        asr.language("zh_cn");
        asr.domain("iat");
        asr.accent("mandarin");
        asr.vinfo(true);
        asr.dwa("wpgs"); // 会返回流式结果
        asr.vadEos(10000);

        sessionId++;
        int ret = asr.start(sessionId + "");
        // ret 为 0 表示调用 start 成功
        if (ret != 0) {
            recording = false;
            p_2.k(TAG, "识别开启失败，错误码:" + ret + "\n");
            return;
        }

        // The flags and the dump are set up before recorder.start, so the first audio callback
        // already sees sendingAudio true and an open stream.
        recording = true;
        sendingAudio.set(true);
        openPcmDump();
        if (recorder == null) {
            recorder = AudioRecorder.getInstance();
        }
        recorder.reset();
        recorder.start(this);
    }

    public void startRecording() {
        startRecognition();
    }

    public void stopRecording() {
        stopRecognition();
    }

    /**
     * The recorder is stopped before asr.stop, so no audio is written into an ended session; the
     * dump is closed on every call, even when no session is running.
     */
    public final void stopRecognition() {
        if (recording) {
            if (asr != null) {
                if (recorder != null) {
                    recorder.stop();
                    recorder = null;
                }
                // 停止本次识别
                asr.stop(false);
                p_2.k(TAG, "\n" + "已停止录音。" + "\n");
            }
            recording = false;
        } else {
            p_2.k(TAG, "\n" + "已停止识别。" + "\n");
        }
        closePcmDump();
    }

    @Override
    public void onAudioData(byte[] data, int size) {
        if (sendingAudio.get()) {
            int ret = asr.write(data);
            if (ret != 0) {
                sendingAudio.set(false);
            }
        }
        // The field is read once, so the null check and the write use the same stream even if
        // closePcmDump nulls the field in between; only the first size bytes are written.
        FileOutputStream dump = pcmDumpStream;
        if (dump != null && size > 0) {
            try {
                dump.write(data, 0, size);
            } catch (IOException e) {
                p_2.k(TAG, "pcm dump write failed: " + e.getMessage());
                closePcmDump();
            }
        }
    }

    @Override
    public void onAudioVolume(double volume, int dbValue) {
        // 暂不使用
    }

    /**
     * 识别本地 PCM 文件
     */
    public void recognizeFile(@NonNull File pcmFile) {
        // A missing or empty file, an engine that could not be created and a failed start all
        // report an empty string through onResult, so callers must treat empty text as failure.
        if (!pcmFile.exists() || pcmFile.length() <= 0) {
            if (resultListener != null) {
                mainHandler.post(() -> notifyFileInvalid());
            }
            return;
        }
        if (asr == null) {
            initAsr();
        }
        if (asr == null) {
            if (resultListener != null) {
                mainHandler.post(() -> notifyAsrUnavailable());
            }
            return;
        }

        asr.language("zh_cn");
        asr.domain("iat");
        asr.accent("mandarin");
        asr.vinfo(true);
        asr.dwa("wpgs");
        asr.vadEos(10000);

        sessionId++;
        int ret = asr.start("file_" + sessionId);
        if (ret != 0) {
            if (resultListener != null) {
                mainHandler.post(() -> notifyStartFailed());
            }
            return;
        }

        // Writing runs on its own thread so the caller is not blocked; text arrives later through
        // callbacks, as in a live session.
        new Thread(() -> transcribePcmFile(pcmFile), "asr-file-transcribe").start();
    }

    private void notifyFileInvalid() {
        resultListener.onResult("");
    }

    private void notifyAsrUnavailable() {
        resultListener.onResult("");
    }

    private void notifyStartFailed() {
        resultListener.onResult("");
    }

    private void transcribePcmFile(@NonNull File pcmFile) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(pcmFile);
            // Example: a 10,000-byte file goes out as chunks of 3200, 3200, 3200 and 400 bytes,
            // the last one copied to its exact length because write takes the whole array; each
            // accepted chunk is followed by a 20 ms pause.
            byte[] buf = new byte[3200];
            int n;
            while ((n = inputStream.read(buf)) > 0) {
                byte[] chunk = n == buf.length ? buf : Arrays.copyOf(buf, n);
                int ret = asr.write(chunk);
                if (ret == 0) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException ignored) {
                    }
                } else {
                    // 写入失败时结束发送
                    break;
                }
            }
        } catch (Exception e) {
            p_2.k(TAG, "transcribePcmFile error: " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Runs after end of file, a failed write or an exception, so the file session is
            // always stopped; errors from stop are ignored.
            try {
                asr.stop(false);
            } catch (Exception ignored) {
            }
        }
    }
}
