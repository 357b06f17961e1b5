package com.oblato.app.util.asr;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** The shared microphone reader: 16 kHz mono 16-bit PCM, read on its own thread and handed to one listener with its volume. */
public final class AudioRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static AudioRecorder instance;
    private AudioDataListener listener;
    private AudioRecord record;
    private volatile boolean running;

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
        setAudioDataListener(listener);
        start();
    }

    @SuppressLint("MissingPermission")
    public synchronized void start() {
        if (running) {
            return;
        }
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1280);
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        record.startRecording();
        running = true;
        final AudioRecord current = record;
        new Thread(() -> {
            byte[] buffer = new byte[1280];
            while (running) {
                int size = current.read(buffer, 0, buffer.length);
                AudioDataListener l = listener;
                if (size > 0 && l != null) {
                    l.onAudioData(buffer, size);
                    double volume = volumeOf(buffer, size);
                    l.onAudioVolume(volume, (int) (20 * Math.log10(Math.max(volume, 1))));
                }
            }
        }, "AudioRecorder").start();
    }

    public synchronized void stop() {
        running = false;
        if (record != null) {
            record.stop();
            record.release();
            record = null;
        }
    }

    public void reset() {
        stop();
        listener = null;
    }

    public void release() {
        reset();
    }

    private static double volumeOf(byte[] pcm, int size) {
        long sum = 0;
        for (int i = 0; i + 1 < size; i += 2) {
            int sample = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8));
            sum += (long) sample * sample;
        }
        return Math.sqrt(sum / Math.max(size / 2.0, 1));
    }

    public interface AudioDataListener {
        void onAudioData(byte[] data, int size);

        void onAudioVolume(double volume, int dbValue);
    }
}
