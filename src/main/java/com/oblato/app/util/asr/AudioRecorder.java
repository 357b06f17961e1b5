package com.oblato.app.util.asr;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 麦克风录音（16kHz、单声道、16 位 PCM），在后台线程读取数据并交给监听者，同时给出音量
 */
public class AudioRecorder {

    public interface AudioDataListener {
        void onAudioData(byte[] data, int length);

        void onAudioVolume(double db, int volume);
    }

    private static final int SAMPLE_RATE = 16000;
    private static AudioRecorder instance;
    private AudioRecord audioRecord;
    private Thread readThread;
    private volatile boolean recording;
    private volatile AudioDataListener listener;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public void setAudioDataListener(AudioDataListener listener) {
        this.listener = listener;
    }

    public void start(AudioDataListener listener) {
        this.listener = listener;
        start();
    }

    @SuppressLint("MissingPermission")
    public synchronized void start() {
        if (recording) {
            return;
        }
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1280);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord.startRecording();
        recording = true;
        AudioRecord record = audioRecord;
        readThread = new Thread(() -> {
            byte[] buffer = new byte[1280];
            while (recording) {
                int n = record.read(buffer, 0, buffer.length);
                AudioDataListener l = listener;
                if (n > 0 && l != null) {
                    l.onAudioData(buffer, n);
                    double db = decibels(buffer, n);
                    l.onAudioVolume(db, (int) db);
                }
            }
        }, "AudioRecorder");
        readThread.start();
    }

    public synchronized void stop() {
        recording = false;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    /** 停止录音并清除监听者 */
    public void reset() {
        stop();
        listener = null;
    }

    public void release() {
        reset();
    }

    private static double decibels(byte[] pcm, int length) {
        long sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += (long) sample * sample;
        }
        int samples = Math.max(1, length / 2);
        double mean = (double) sum / samples;
        return mean > 0 ? 10 * Math.log10(mean) : 0;
    }
}
