/*
 * Runs a bottom popup that gathers one inspection: extra photos per standard from the system
 * camera, a press-and-hold voice question turned into text, and up to five photos backing that
 * question, then hands everything to a listener as a SubmitResult. The host calls the setters
 * before the popup is built, because y() reads title, subtitle and checkItems when it binds the
 * views and adapters. A capture is split in two steps: the open*Camera methods store
 * pendingExtraFile and extraTargetIndex and launch the capture intent, and onCameraResult later
 * shrinks, compresses and attaches that file. A recording goes raw PCM file → audioFile →
 * ASRManager recognition → background MP3 encoding. Playback uses MediaPlayer for MP3 and an
 * AudioTrack thread for raw PCM. Submitting checks the photos, encodes synchronously if the
 * background encode has not finished, and builds the result.
 */
package com.oblato.ui.activity.camera.camerax.dialog;

import util.ToastUtil;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.p_2;
import com.oblato.R;
import com.oblato.app.util.asr.ASRManager;
import com.oblato.app.util.asr.AudioRecorder;
import com.oblato.ui.adapter.camera.WorkPhotoExtraImageAdapter;
import com.oblato.ui.adapter.camera.WorkPhotoStandardAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import encoder.Mp3Encoder;
import f4.FileUtil;
import config.AppConfig;
import listener.RecognitionResultListener;

import image.compress.ImageCompressor;

/**
 * 工作拍照检查底部弹框：检查项补拍、语音提问与补充问题拍照。
 */
public class WorkPhotoInspectionPopup extends BottomPopupView {

    /**
     * Tag logged together with the messages caught in the catch blocks below.
     */
    private static final String TAG = "WorkPhotoInspectionPopup";
    /**
     * Checked before the camera opens and again in attachExtraImage, so a capture that returns
     * late still cannot take a standard past this count.
     */
    private static final int MAX_PHOTO_PER_ITEM = 5;
    private static final int MAX_EXTRA_QUESTION_PHOTO = 5;
    /**
     * One request code serves both capture kinds. Which kind was launched is kept in
     * extraTargetIndex, not in this code.
     */
    private static final int REQUEST_CODE_SYSTEM_CAMERA = 27169;
    /**
     * Delay for recordTimeoutRunnable. After 60 000 ms the recording is stopped and sent to
     * recognition, as if the finger had been lifted inside the button.
     */
    private static final long RECORD_MAX_DURATION_MS = 60_000L;

    /**
     * Immutable value passed to onSubmit. audioPath is null when no non-empty recording exists,
     * and extraImagesJson is "[]" when the question-photo adapter was never created.
     */
    public static class SubmitResult {
        @NonNull
        public final String checkItemsJson;
        @NonNull
        public final String questionText;
        @Nullable
        public final String audioPath;
        @NonNull
        public final String extraImagesJson;

        public SubmitResult(@NonNull String checkItemsJson,
                            @NonNull String questionText,
                            @Nullable String audioPath,
                            @NonNull String extraImagesJson) {
            this.checkItemsJson = checkItemsJson;
            this.questionText = questionText;
            this.audioPath = audioPath;
            this.extraImagesJson = extraImagesJson;
        }
    }

    /**
     * onSubmit fires only after submitResult's checks pass, and onClose only from the close
     * button. Each call is followed by the popup's dismiss().
     */
    public interface InspectionListener {
        void onSubmit(@NonNull SubmitResult result);

        void onClose();
    }

    @Nullable
    private InspectionListener listener;
    /**
     * Null means setCheckItems was never called, and y() then shows three placeholder standards.
     * An empty list instead hides the standards list.
     */
    @Nullable
    private ArrayList<WorkPhotoStandardAdapter.WorkPhotoItem> checkItems;
    private String title = "检查项";
    private String subtitle = "";

    private TextView recordButton;
    private View pressHint;
    private TextView pressStatusView;
    private TextView questionView;
    private View extraContainer;
    private View audioInfoLayout;
    private TextView durationView;
    private TextView playButton;
    private ProgressBar convertProgress;
    private ProgressBar audioProgress;
    private WorkPhotoStandardAdapter standardAdapter;
    private WorkPhotoExtraImageAdapter extraAdapter;

    private boolean hasNoStandard;
    /**
     * -1 means no capture is pending, -2 means a question photo, and 0 or more is the index of a
     * standard. onCameraResult and discardExtraFile reset it to -1.
     */
    private int extraTargetIndex = -1;
    /**
     * Output file handed to the camera app. onCameraResult takes it over and clears this field.
     */
    @Nullable
    private File pendingExtraFile;

    /**
     * Set only while recording. stopRecording and z() release it and set it to null, and
     * onRecordTimeout uses the null to see that recording already ended.
     */
    private AudioRecorder pcmRecorder;
    private java.io.FileOutputStream pcmStream;
    /**
     * File currently being written. useRecordedPcm moves it to audioFile, or it is deleted when
     * the recording is discarded.
     */
    private File pcmFile;
    /**
     * The kept recording: raw PCM until encoding finishes, then the MP3 that replaces it.
     */
    private File audioFile;
    /**
     * True once audioFile is an MP3. It decides whether playback uses MediaPlayer or AudioTrack,
     * and whether submitting must encode first.
     */
    private volatile boolean audioEncoded;
    /**
     * Stops a second background encoder from starting while one is already running.
     */
    private final AtomicBoolean mp3Encoding = new AtomicBoolean(false);
    private long audioDurationMs;
    private long recordStartMs;
    /**
     * True while recognition runs. ACTION_DOWN is ignored in that state and the record button is
     * disabled.
     */
    private boolean converting;
    private ASRManager asrManager;
    /**
     * Volatile because the PCM playback thread reads it as its loop condition.
     */
    private volatile boolean playing;
    private Thread playThread;
    @Nullable
    private MediaPlayer mediaPlayer;
    private AudioTrack audioTrack;

    /**
     * Kept in a field so the same instance can be passed to removeCallbacks when a recording stops
     * or the popup is torn down.
     */
    private final Runnable recordTimeoutRunnable = this::onRecordTimeout;

    public WorkPhotoInspectionPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_work_photo_inspection;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at three quarters of the screen height. For example, a 2400 px screen
        // gives 1800 px.
        return getResources().getDisplayMetrics().heightPixels * 3 / 4;
    }

    public void setListener(@Nullable InspectionListener listener) {
        this.listener = listener;
    }

    public void setTitleAndSubtitle(@NonNull String title, @NonNull String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setCheckItems(@NonNull List<WorkPhotoStandardAdapter.WorkPhotoItem> items) {
        // Copies the list so later changes by the caller do not reach it. It must run before y(),
        // which reads it.
        this.checkItems = new ArrayList<>(items);
    }

    @Nullable
    public File getPendingExtraCaptureFile() {
        return pendingExtraFile;
    }

    /**
     * Finishes a capture started by openStandardCamera or openQuestionCamera. It shrinks the photo
     * in place, lets ImageCompressor write a second compressed file, and attaches that file on the
     * view's queue.
     */
    public void onCameraResult(boolean success) {
        // The index is read before it is reset, because the compression callback runs later and
        // still needs it.
        int targetIndex = extraTargetIndex;
        extraTargetIndex = -1;
        if (!success) {
            discardExtraFile();
            return;
        }
        File file = pendingExtraFile;
        pendingExtraFile = null;
        // A missing or empty output file is treated as a cancelled shot, and nothing is attached.
        if (file == null || !file.exists() || file.length() <= 0) {
            return;
        }
        compressImageInPlace(file);
        Context context = getContext();
        if (context == null) {
            deleteQuietly(file);
            return;
        }
        // Names the compressed file by its target. For example, -2 gives the question prefix, and
        // index 3 gives "camerax_work_extra_s3_".
        String prefix = targetIndex == -2 ? "camerax_work_extra_question_" : "camerax_work_extra_s" + targetIndex + "_";
        File compressed = FileUtil.copyWithPrefix(file, prefix);
        ImageCompressor.compress(context, compressed, new ImageCompressor.Callback() {
            @Override
            public void onSuccess() {
                // Posting to the view's queue means attachExtraImage touches the adapters in the
                // same place the rest of the popup does.
                post(() -> attachImage(compressed, targetIndex));
            }

            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            public void onFailure() {
                post(() -> {
                    ToastUtil.show("补充拍照压缩失败");
                    deleteQuietly(compressed);
                });
            }

            private void attachImage(File file, int targetIndex) {
                attachExtraImage(file, targetIndex);
            }
        });
    }

    /**
     * 将拍照原图按 0.6 倍缩小后以 JPEG 覆盖写回原文件。
     */
    private static void compressImageInPlace(@NonNull File file) {
        // Shrinks the file to 0.6 of its size in each direction and rewrites it in place as JPEG
        // at quality 90. Unreadable files are left unchanged.
        String path = file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode reads the width and height without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return;
        }
        // Example: 4000×3000 gives 2400×1800. A 1×1 image rounds 0.6 up to 1, matches its own
        // size, and returns unchanged.
        int targetWidth = Math.max(1, Math.round(bounds.outWidth * 0.6f));
        int targetHeight = Math.max(1, Math.round(bounds.outHeight * 0.6f));
        if (targetWidth == bounds.outWidth && targetHeight == bounds.outHeight) {
            return;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // For 4000×3000 with a 2400×1800 target, the halves are 2000 and 1500, both below the
        // target, so the sample size stays 1 and the full image is decoded before scaling.
        decodeOptions.inSampleSize = calculateInSampleSize(bounds.outWidth, bounds.outHeight, targetWidth, targetHeight);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, decodeOptions);
            if (bitmap == null) {
                return;
            }
            // The sample size only gets near the target, so an exact rescale to
            // targetWidth×targetHeight follows.
            if (bitmap.getWidth() != targetWidth || bitmap.getHeight() != targetHeight) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
                bitmap.recycle();
                bitmap = scaled;
                if (bitmap == null) {
                    return;
                }
            }
            byte[] data;
            // Encoding goes to memory first, so the file on disk is overwritten only if JPEG
            // encoding succeeded.
            try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    return;
                }
                data = out.toByteArray();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        } catch (Exception e) {
            p_2.k(TAG, "scaleTraceCaptureJpegInPlace: " + e.getMessage());
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Returns the largest power of two at which half the source still covers the requested size in
     * both directions. For example, 4000×3000 toward 1000×750 gives halves 2000 and 1500. Those
     * pass at 1 and 2 but fail at 4, so the result is 4.
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    @Override
    public void y() {
        super.y();
        View closeButton = findViewById(R.id.btn_close);
        TextView titleView = findViewById(com.meltera.doraemonlibrary.R.id.tv_title);
        TextView subtitleView = findViewById(R.id.tv_subtitle);
        submitButton = findViewById(R.id.btn_submit);
        recordButton = findViewById(R.id.tv_record);
        View resetButton = findViewById(R.id.tv_reset);
        pressHint = findViewById(R.id.layout_press_hint);
        pressStatusView = findViewById(R.id.tv_press_status);
        questionView = findViewById(R.id.tv_question);
        durationView = findViewById(R.id.tv_duration);
        playButton = findViewById(R.id.iv_play);
        extraContainer = findViewById(R.id.layout_extra_container);
        audioInfoLayout = findViewById(R.id.layout_audio_info);
        convertProgress = findViewById(R.id.progress_convert);
        audioProgress = findViewById(R.id.pb_audio_duration);
        RecyclerView extraRecyclerView = findViewById(R.id.rv_extra_images);
        // The question photos scroll sideways. The add tile opens the question camera, and tapping
        // a photo removes it from the list.
        if (extraRecyclerView != null) {
            extraRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            extraAdapter = new WorkPhotoExtraImageAdapter();
            extraAdapter.setOnImageActionListener(new WorkPhotoExtraImageAdapter.OnImageActionListener() {
                @Override
                public void onAddClick() {
                    openQuestionCamera();
                }

                @Override
                public void onPhotoClick(int position, @NonNull File file) {
                    if (extraAdapter != null) {
                        extraAdapter.removePhoto(position);
                    }
                }
            });
            extraRecyclerView.setAdapter(extraAdapter);
        }

        if (titleView != null) {
            titleView.setText(title);
        }
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
        // The question area stays hidden until recognition returns non-empty text, and reset hides
        // it again.
        if (extraContainer != null) {
            extraContainer.setVisibility(View.GONE);
        }
        if (audioInfoLayout != null) {
            audioInfoLayout.setVisibility(View.GONE);
        }

        RecyclerView standardRecyclerView = findViewById(R.id.rv_standards);
        extraPanel = findViewById(R.id.layout_extra_panel);
        standardRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without checkItems, three placeholder standards are shown instead.
        List<WorkPhotoStandardAdapter.WorkPhotoItem> displayItems = checkItems != null
                ? checkItems
                : Arrays.asList(
                new WorkPhotoStandardAdapter.WorkPhotoItem("", "标准1", "0"),
                new WorkPhotoStandardAdapter.WorkPhotoItem("", "标准2", "0"),
                new WorkPhotoStandardAdapter.WorkPhotoItem("", "标准3", "0")
        );
        // True only when the caller set an empty list. A null list shows the placeholders and
        // leaves this false.
        hasNoStandard = checkItems != null && displayItems.isEmpty();
        if (hasNoStandard) {
            standardRecyclerView.setVisibility(View.GONE);
        } else {
            standardRecyclerView.setVisibility(View.VISIBLE);
        }
        // Must follow the lookup of extraPanel and the setting of hasNoStandard, because the
        // panel's visibility depends on both.
        updateExtraPanelVisibility();
        standardAdapter = new WorkPhotoStandardAdapter(displayItems);
        // The adapter reports the index of the tapped standard, which becomes the target of the
        // capture.
        standardAdapter.setListener(this::openStandardCamera);
        standardRecyclerView.setAdapter(standardAdapter);

        if (closeButton != null) {
            closeButton.setOnClickListener(this::onCloseClick);
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(this::onSubmitClick);
        }
        if (resetButton != null) {
            resetButton.setOnClickListener(this::onResetClick);
        }
        if (audioInfoLayout != null) {
            audioInfoLayout.setOnClickListener(this::onPlayClick);
        }
        bindTouchListener();
    }

    private TextView submitButton;
    private View extraPanel;

    @Override
    public void z() {
        stopPlayback();
        closePcmStream();
        try {
            if (pcmRecorder != null) {
                pcmRecorder.release();
                pcmRecorder = null;
            }
        } catch (Exception ignored) {
        }
        try {
            if (asrManager != null) {
                asrManager.stopRecording();
                asrManager = null;
            }
        } catch (Exception ignored) {
        }
        removeCallbacks(recordTimeoutRunnable);
        super.z();
    }

    /**
     * Runs press-and-hold: down starts recording, move updates the hint, and up or cancel stops
     * recording and, when the finger is inside the zone, recognises it.
     */
    private void bindTouchListener() {
        if (recordButton == null || pressHint == null) {
            return;
        }
        recordButton.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // While recognition runs, the press is consumed so no second recording starts.
                    if (converting) {
                        return true;
                    }
                    // Stops parent views from taking over the gesture, so the up event still
                    // reaches this listener.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (pressStatusView != null) {
                        pressStatusView.setText("");
                    }
                    pressHint.setVisibility(View.VISIBLE);
                    startPcmRecord();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // During a move only the hint text changes. The keep-or-cancel choice is made
                    // on release.
                    boolean inZone = isTouchInsideRecordArea(event);
                    if (pressStatusView != null) {
                        pressStatusView.setText(inZone ? "松手后开始识别" : "松手取消");
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    // Cancel is decided by position too, so a cancelled gesture whose last point
                    // is inside still counts as a submit.
                    boolean shouldSubmit = isTouchInsideRecordArea(event);
                    File previousAudio = audioFile;
                    // The recording is stopped first so that audioFile is set before recognition
                    // reads it.
                    stopRecording(shouldSubmit);
                    pressHint.setVisibility(View.GONE);
                    if (shouldSubmit && audioFile != previousAudio) {
                        startAsrRecognition();
                    } else if (shouldSubmit) {
                        ToastUtil.show("录音无效，请重试");
                    }
                    return true;
                default:
                    return true;
            }
        });
    }

    private void startAsrRecognition() {
        // Works on the file that stopRecording kept through useRecordedPcm. An empty or missing
        // file is rejected before any recognizer is created.
        if (audioFile == null || !audioFile.exists() || audioFile.length() <= 0) {
            ToastUtil.show("录音无效，请重试");
            return;
        }
        setConvertingState(true);
        if (pressHint != null) {
            pressHint.setVisibility(View.VISIBLE);
        }
        if (pressStatusView != null) {
            pressStatusView.setText("语音识别中...");
        }
        // A new ASRManager is made for each recognition. Only the latest one is kept, for z() to
        // stop.
        asrManager = new ASRManager(getContext());
        asrManager.setResultListener(new RecognitionResultListener() {
            @Override
            public void onResult(String result) {
                setConvertingState(false);
                if (pressHint != null) {
                    pressHint.setVisibility(View.GONE);
                }
                // A null result is treated as empty text.
                String text = result == null ? "" : result.trim();
                // The question is replaced only by non-empty text, so a failed attempt keeps the
                // earlier question.
                if (questionView != null && !text.isEmpty()) {
                    questionView.setText(text);
                    if (extraContainer != null) {
                        extraContainer.setVisibility(View.VISIBLE);
                        // Posting lets the container be laid out first, so the width math in
                        // restoreUi sees real parent sizes.
                        extraContainer.post(() -> restoreUi());
                    } else {
                        updateExtraPanelVisibility();
                        updateAudioBarWidth();
                    }
                }
                if (text.isEmpty()) {
                    ToastUtil.show("未识别到有效语音");
                }
                // Encoding starts only after recognition answered, because the PCM source is
                // deleted once the MP3 replaces it.
                startMp3Encode();
            }

            @Override
            public void onPartialResult(String text) {
            }

            private void restoreUi() {
                updateAudioBarWidth();
                updateExtraPanelVisibility();
            }
        });
        asrManager.recognizeFile(audioFile);
    }

    /**
     * Treats the touch as inside when it falls in the union of the button and the visible hint,
     * widened by the touch slop. For example, with an 8 px slop, a button spanning x 100–300
     * accepts x 92–308.
     */
    private boolean isTouchInsideRecordArea(MotionEvent event) {
        if (recordButton == null) {
            return false;
        }
        Rect area = new Rect(getScreenRect(recordButton));
        // The hint counts only once it has a measured size.
        if (pressHint != null && pressHint.getWidth() > 0 && pressHint.getHeight() > 0) {
            area.union(getScreenRect(pressHint));
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        area.left -= slop;
        area.top -= slop;
        area.right += slop;
        area.bottom += slop;
        // Raw coordinates are used because both rectangles are in screen coordinates.
        return area.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @NonNull
    private static Rect getScreenRect(@NonNull View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * Shows or hides the convert spinner and turns the record button off or back on along with the
     * flag.
     */
    private void setConvertingState(boolean convertingState) {
        this.converting = convertingState;
        if (convertProgress != null) {
            convertProgress.setVisibility(convertingState ? View.VISIBLE : View.GONE);
        }
        if (recordButton != null) {
            recordButton.setEnabled(!convertingState);
        }
    }

    /**
     * Opens a fresh PCM file and starts the shared AudioRecorder. If the file cannot be opened, no
     * recorder is started and pcmFile stays null.
     */
    private void startPcmRecord() {
        // 记录开始录音的时间，用于后续统计录音时长。
        recordStartMs = System.currentTimeMillis();
        // 录音文件存放的目录路径。
        File dir = new File(AppConfig.RECORD_DIR);
        // 如果目录不存在，则创建目录。
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 用于确保旧的 PCM 文件被删除，避免占用空间或影响新录音。
        deletePcmFile();
        // 创建新的 PCM 文件，文件名包含当前时间戳，确保唯一性。
        pcmFile = new File(dir, "work_photo_" + System.currentTimeMillis() + ".pcm");
        try {
            // 尝试打开文件输出流，准备写入录音数据。
            pcmStream = new java.io.FileOutputStream(pcmFile, false);
        } catch (Exception e) {
            ToastUtil.show("录音初始化失败");
            pcmFile = null;
            return;
        }
        try {
            // 获取录音器实例。
            pcmRecorder = AudioRecorder.getInstance();
            // 设置录音数据回调，将录音数据写入流。
            pcmRecorder.setAudioDataListener(new AudioRecorder.AudioDataListener() {
                @Override
                public void onAudioData(byte[] data, int length) {
                    // 数据写入流，写入录音数据。
                    if (pcmStream != null && length > 0) {
                        try {
                            // Write errors are ignored, so the file keeps whatever bytes arrived
                            // before a failure.
                            pcmStream.write(data, 0, length);
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void onAudioVolume(double db, int volume) {
                    // 录音音量回调，这里暂不处理。
                }
            });
            // 启动录音器，开始录音。
            pcmRecorder.start();
            // 启动录音超时定时器，防止长时间录音。
            removeCallbacks(recordTimeoutRunnable);
            // Paired with the removeCallbacks just above, so only one timeout is pending for each
            // recording.
            postDelayed(recordTimeoutRunnable, RECORD_MAX_DURATION_MS);
            // 更新录音按钮状态，提示用户松开结束录音。
            if (recordButton != null) {
                recordButton.setText("松开结束录音");
            }
        } catch (Exception e) {
            p_2.k(TAG, "startLocalPcmRecord error: " + e.getMessage());
            ToastUtil.show("录音失败，请重试");
            // On a start failure the half-created file is closed and deleted, so stopRecording
            // later finds no pcmFile and keeps nothing.
            closePcmStream();
            deletePcmFile();
        }
    }

    /**
     * Auto-ends a recording at the limit. A null pcmRecorder means the recording already stopped,
     * and then nothing happens.
     */
    private void onRecordTimeout() {
        if (pcmRecorder == null) {
            return;
        }
        ToastUtil.show("录音已达60秒上限，已自动结束");
        stopRecording(true);
        if (pressHint != null) {
            pressHint.setVisibility(View.GONE);
        }
        startAsrRecognition();
    }

    /**
     * Stops the recorder and stream, then keeps or drops the file. Example: started at 10 000 ms
     * and stopped at 12 500 ms gives 2500 ms, which updateAudioInfo shows as "2s".
     */
    private void stopRecording(boolean useRecording) {
        removeCallbacks(recordTimeoutRunnable);
        try {
            if (pcmRecorder != null) {
                pcmRecorder.release();
                pcmRecorder = null;
            }
        } catch (Exception ignored) {
        }
        closePcmStream();
        long durationMs = Math.max(0, System.currentTimeMillis() - recordStartMs);
        // A cancelled gesture, or a file that is missing or empty, removes the PCM file and keeps
        // the earlier audioFile.
        if (!useRecording) {
            deletePcmFile();
        } else if (pcmFile != null && pcmFile.exists() && pcmFile.length() > 0) {
            useRecordedPcm(durationMs);
        } else {
            deletePcmFile();
        }
        updateAudioInfo();
        if (recordButton != null) {
            recordButton.setText("说话提问题");
        }
    }

    /**
     * Makes the fresh PCM file the kept recording. It stops playback and deletes the previous
     * recording, whether PCM or MP3.
     */
    private void useRecordedPcm(long durationMs) {
        if (pcmFile == null) {
            return;
        }
        stopPlayback();
        // Clears both encoding flags so the new PCM can be encoded. An encode of the old file that
        // is still running is dropped in onMp3Encoded because its source path no longer matches.
        mp3Encoding.set(false);
        audioEncoded = false;
        if (audioFile != null && audioFile.exists()) {
            try {
                audioFile.delete();
            } catch (Exception ignored) {
            }
        }
        audioFile = pcmFile;
        pcmFile = null;
        audioDurationMs = durationMs;
    }

    /**
     * Starts a background encode of audioFile unless it is already MP3, missing, or being encoded.
     */
    private void startMp3Encode() {
        if (audioEncoded || audioFile == null || !audioFile.exists()) {
            return;
        }
        if (!mp3Encoding.compareAndSet(false, true)) {
            return;
        }
        // The source is captured here so the thread encodes this file even if audioFile changes
        // meanwhile.
        File sourceFile = audioFile;
        new Thread(() -> encodeToMp3(sourceFile), "work-photo-audio-mp3").start();
    }

    /**
     * Runs on the encoder thread. On failure it deletes the partial MP3 and clears the guard, and
     * the PCM stays as audioFile.
     */
    private void encodeToMp3(File sourceFile) {
        if (!sourceFile.exists()) {
            mp3Encoding.set(false);
            return;
        }
        File parent = sourceFile.getParentFile();
        if (parent == null) {
            mp3Encoding.set(false);
            return;
        }
        File mp3File = new File(parent, "work_photo_" + System.currentTimeMillis() + ".mp3");
        // 16000 matches the sample rate used for raw PCM playback in startPlayback.
        boolean success = Mp3Encoder.encode(sourceFile, mp3File, 16000);
        if (!success) {
            mp3File.delete();
            mp3Encoding.set(false);
            return;
        }
        // The PCM is deleted only when the swap runs, so audioFile always points at an existing copy.
        post(() -> onMp3Encoded(sourceFile, mp3File));
    }

    /**
     * Runs on the view's queue. The MP3 is adopted only if audioFile is still the encoded source;
     * after a newer recording or a reset, the MP3 is deleted instead.
     */
    private void onMp3Encoded(File sourceFile, File mp3File) {
        boolean sourceMatches = audioFile != null && audioFile.getAbsolutePath().equals(sourceFile.getAbsolutePath());
        if (sourceMatches) {
            audioFile = mp3File;
            audioEncoded = true;
            sourceFile.delete();
        } else {
            mp3File.delete();
        }
        mp3Encoding.set(false);
        updateAudioInfo();
    }

    /**
     * Reads the field once into a local, flushes and closes, then clears the field, so a second
     * call does nothing.
     */
    private void closePcmStream() {
        java.io.FileOutputStream stream = pcmStream;
        if (stream != null) {
            try {
                stream.flush();
                stream.close();
            } catch (Exception ignored) {
            }
            pcmStream = null;
        }
    }

    /**
     * Always clears pcmFile, even when the file did not exist or could not be deleted.
     */
    private void deletePcmFile() {
        if (pcmFile != null) {
            try {
                if (pcmFile.exists()) {
                    pcmFile.delete();
                }
            } catch (Exception ignored) {
            }
        }
        pcmFile = null;
    }

    /**
     * Blocking encode on the calling thread. On success it deletes the PCM and marks audioFile as
     * MP3; on failure it keeps the PCM and returns false.
     */
    private boolean convertToMp3Sync(@NonNull File pcmSource) {
        File parent = pcmSource.getParentFile();
        if (parent == null) {
            return false;
        }
        File mp3Target = new File(parent, "work_photo_" + System.currentTimeMillis() + ".mp3");
        boolean success = Mp3Encoder.encode(pcmSource, mp3Target, 16000);
        if (!success) {
            mp3Target.delete();
            return false;
        }
        pcmSource.delete();
        audioFile = mp3Target;
        audioEncoded = true;
        mp3Encoding.set(false);
        return true;
    }

    /**
     * Returns false only when encoding fails. No recording, or one already encoded, counts as
     * ready.
     */
    private boolean ensureAudioEncoded() {
        if (audioFile == null || !audioFile.exists() || audioFile.length() <= 0) {
            return true;
        }
        if (audioEncoded) {
            return true;
        }
        if (!convertToMp3Sync(audioFile)) {
            ToastUtil.show("录音编码失败，请重试");
            return false;
        }
        return true;
    }

    /**
     * Drops the current recording entirely: stream, playback, encoding flags, PCM file and
     * audioFile, with duration back to 0.
     */
    private void resetRecording() {
        closePcmStream();
        stopPlayback();
        mp3Encoding.set(false);
        audioEncoded = false;
        deletePcmFile();
        if (audioFile != null) {
            try {
                if (audioFile.exists()) {
                    audioFile.delete();
                }
            } catch (Exception ignored) {
            }
        }
        audioFile = null;
        audioDurationMs = 0;
    }

    /**
     * Shows the audio bar only when a file exists and the duration is above 0. Seconds are floored
     * but never below 1, so 800 ms shows "1s" and 2500 ms shows "2s".
     */
    private void updateAudioInfo() {
        boolean hasAudio = audioFile != null && audioFile.exists() && audioDurationMs > 0;
        p_2.u("updateAudioInfoUi --> " + audioFile);
        if (audioInfoLayout != null) {
            audioInfoLayout.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        }
        if (durationView != null) {
            long seconds = Math.max(1, audioDurationMs / 1000);
            durationView.setText(hasAudio ? seconds + "s" : "");
        }
        if (playButton != null) {
            playButton.setText("播放");
            playButton.setAlpha(1f);
        }
        if (hasAudio) {
            updateAudioBarWidth();
        }
    }

    /**
     * Sizes the audio bar in proportion to the duration. Until the parent has a width, it retries
     * through post.
     */
    private void updateAudioBarWidth() {
        if (audioInfoLayout == null) {
            return;
        }
        View parent = (View) audioInfoLayout.getParent();
        if (parent == null || parent.getWidth() <= 0) {
            audioInfoLayout.post(this::updateAudioBarWidth);
            return;
        }
        // minWidth is the content width with "1s" shown, and maxWidth holds the content width for
        // the current duration text. The larger of the two sets the lower bound.
        int minWidth = measureTextWidth("1s");
        int maxWidth = getAudioInfoContentWidth();
        int minTarget = Math.max(minWidth, maxWidth);
        int maxTarget = parent.getWidth();
        // Space taken by the visible progress bar and its start margin is removed from the width
        // available.
        if (audioProgress != null && audioProgress.getVisibility() == View.VISIBLE) {
            maxTarget -= audioProgress.getWidth();
            ViewGroup.MarginLayoutParams progressLp = (ViewGroup.MarginLayoutParams) audioProgress.getLayoutParams();
            if (progressLp != null) {
                maxTarget -= progressLp.getMarginStart();
            }
        }
        // Keeps the range non-negative when the parent is narrower than the content.
        maxTarget = Math.max(minTarget, maxTarget);
        // 线性插值：1s -> minTarget，60s -> maxTarget
        long clampedDuration = Math.max(1000, Math.min(audioDurationMs, 60_000));
        float ratio = (float) (clampedDuration - 1000) / (59_000f);
        int target = minTarget + (int) ((maxTarget - minTarget) * ratio);
        // The final clamp stops the bar from being narrower than its current content.
        target = Math.max(maxWidth, Math.min(target, maxTarget));
        ViewGroup.LayoutParams lp = audioInfoLayout.getLayoutParams();
        lp.width = target;
        audioInfoLayout.setLayoutParams(lp);
    }

    /**
     * Measures the duration text and the play button with no size limit, then adds the bar's
     * padding and the play button's start margin. buttonWidth holds that margin, not a width.
     */
    private int getAudioInfoContentWidth() {
        if (audioInfoLayout == null || durationView == null || playButton == null) {
            return 0;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        durationView.measure(widthSpec, heightSpec);
        playButton.measure(widthSpec, heightSpec);
        int buttonWidth = playButton.getLayoutParams() instanceof LinearLayout.LayoutParams
                ? ((LinearLayout.LayoutParams) playButton.getLayoutParams()).getMarginStart()
                : 0;
        return audioInfoLayout.getPaddingStart()
                + audioInfoLayout.getPaddingEnd()
                + durationView.getMeasuredWidth()
                + buttonWidth
                + playButton.getMeasuredWidth();
    }

    /**
     * Swaps in the sample text just long enough to measure it, then restores the original text.
     */
    private int measureTextWidth(@NonNull String text) {
        if (durationView == null) {
            return 0;
        }
        CharSequence original = durationView.getText();
        durationView.setText(text);
        int width = getAudioInfoContentWidth();
        durationView.setText(original);
        return width;
    }

    /**
     * The extra panel shows only when there are no standards and the question area is visible.
     */
    private void updateExtraPanelVisibility() {
        if (extraPanel == null) {
            return;
        }
        boolean extraVisible = extraContainer != null && extraContainer.getVisibility() == View.VISIBLE;
        boolean shouldShow = hasNoStandard && extraVisible;
        extraPanel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs an Activity context to call startActivityForResult. It rejects out-of-range indexes
     * and standards that are already full before creating the output file.
     */
    private void openStandardCamera(int itemIndex) {
        if (!(getContext() instanceof android.app.Activity)) {
            ToastUtil.show("无法打开相机");
            return;
        }
        if (standardAdapter == null) {
            return;
        }
        if (itemIndex < 0 || itemIndex >= standardAdapter.getItemCount()) {
            return;
        }
        if (standardAdapter.getPhotoCount(itemIndex) >= MAX_PHOTO_PER_ITEM) {
            ToastUtil.show("本条标准最多补充5张照片");
            return;
        }
        android.app.Activity activity = (android.app.Activity) getContext();
        try {
            File outputDir = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "work_photo_extra");
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            // Set before launch, because onCameraResult reads both values when the camera returns.
            extraTargetIndex = itemIndex;
            pendingExtraFile = new File(outputDir, "extra_" + itemIndex + "_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared by the app for this path to be shared.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", pendingExtraFile);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
            // Grants the camera app permission to write to the content URI and read it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CODE_SYSTEM_CAMERA);
        } catch (Exception e) {
            p_2.k(TAG, "startSystemCameraForExtraPhoto error: " + e.getMessage());
            ToastUtil.show("打开相机失败");
            // If launching fails, the pending file and target are cleared, so a later result
            // cannot attach anything.
            discardExtraFile();
        }
    }

    /**
     * Same flow as openStandardCamera, but the target is -2 and the limit is the question photo
     * count.
     */
    private void openQuestionCamera() {
        if (!(getContext() instanceof android.app.Activity)) {
            ToastUtil.show("无法打开相机");
            return;
        }
        if (extraAdapter == null) {
            return;
        }
        if (extraAdapter.getPhotoCount() >= MAX_EXTRA_QUESTION_PHOTO) {
            ToastUtil.show("补充问题最多5张拍照留痕");
            return;
        }
        android.app.Activity activity = (android.app.Activity) getContext();
        try {
            File outputDir = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "work_photo_extra");
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            extraTargetIndex = -2;
            pendingExtraFile = new File(outputDir, "extra_question_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", pendingExtraFile);
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CODE_SYSTEM_CAMERA);
        } catch (Exception e) {
            p_2.k(TAG, "startSystemCameraForQuestionPhoto error: " + e.getMessage());
            ToastUtil.show("打开相机失败");
            discardExtraFile();
        }
    }

    /**
     * Checks the limits again at attach time. Any file that cannot be attached is deleted instead
     * of being kept.
     */
    private void attachExtraImage(@NonNull File file, int itemIndex) {
        if (itemIndex == -2) {
            if (extraAdapter == null) {
                deleteQuietly(file);
                return;
            }
            if (extraAdapter.getPhotoCount() >= MAX_EXTRA_QUESTION_PHOTO) {
                deleteQuietly(file);
                return;
            }
            extraAdapter.addPhoto(file);
            return;
        }
        if (standardAdapter == null || itemIndex < 0) {
            deleteQuietly(file);
            return;
        }
        if (standardAdapter.getPhotoCount(itemIndex) >= MAX_PHOTO_PER_ITEM) {
            deleteQuietly(file);
            return;
        }
        standardAdapter.addPhoto(itemIndex, file);
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    private void onSubmitClick(View view) {
        submitResult();
    }

    /**
     * Clears the spoken question, the recording and the question photos, and hides the question
     * area. Standard photos are kept.
     */
    private void onResetClick(View view) {
        if (questionView != null) {
            questionView.setText("");
        }
        stopPlayback();
        resetRecording();
        if (extraAdapter != null) {
            extraAdapter.setPhotos(null);
        }
        if (extraContainer != null) {
            extraContainer.setVisibility(View.GONE);
        }
        updateExtraPanelVisibility();
        updateAudioInfo();
    }

    private void onPlayClick(View v) {
        togglePlayback();
    }

    private void togglePlayback() {
        if (playing) {
            stopPlayback();
            return;
        }
        startPlayback();
    }

    /**
     * MP3 files play through MediaPlayer. Raw PCM streams through AudioTrack on its own thread,
     * which reads playing and audioFile.
     */
    private void startPlayback() {
        if (audioFile == null || !audioFile.exists() || audioFile.length() <= 0) {
            ToastUtil.show("暂无可播放录音");
            return;
        }
        // Releases any earlier player before a new one is built.
        releaseMediaPlayer();
        if (audioEncoded) {
            try {
                playing = true;
                if (playButton != null) {
                    playButton.setText("播放中");
                }
                startPlayBlink();
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                mediaPlayer.setOnCompletionListener(mp -> WorkPhotoInspectionPopup.this.onPlayCompletion(mp));
                mediaPlayer.setOnErrorListener((mp, what, extra) -> WorkPhotoInspectionPopup.this.onPlayerError(mp, what, extra));
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                p_2.k(TAG, "MediaPlayer play: " + e.getMessage());
                releaseMediaPlayer();
                playing = false;
                resetPlayButton();
                ToastUtil.show("播放失败");
            }
            return;
        }
        // These settings are how the raw PCM file is read back: 16 kHz mono 16-bit, matching the
        // rate given to Mp3Encoder.
        final int sampleRate = 16000;
        final int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        if (minBufferSize <= 0) {
            ToastUtil.show("播放初始化失败");
            return;
        }
        playing = true;
        if (playButton != null) {
            playButton.setText("播放中");
        }
        startPlayBlink();
        // Stream mode with a minimum-size buffer. playPcmAudio feeds it one buffer-sized chunk at
        // a time.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, audioFormat, minBufferSize, AudioTrack.MODE_STREAM);
        playThread = new Thread(() -> playPcmAudio(minBufferSize), "work-audio-play");
        playThread.start();
    }

    private void onPlayCompletion(MediaPlayer mp) {
        releaseMediaPlayer();
        post(this::resetPlayButton);
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not call the completion
     * listener after it.
     */
    private boolean onPlayerError(MediaPlayer mp, int what, int extra) {
        releaseMediaPlayer();
        post(this::resetPlayButton);
        return true;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception ignored) {
            }
            try {
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            mediaPlayer = null;
        }
    }

    /**
     * Copies the file into the track until the end of the file or until playing turns false. When
     * it ends it releases its own track and, if that track is still current, posts a button reset.
     */
    private void playPcmAudio(int minBufferSize) {
        AudioTrack track = audioTrack;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(audioFile);
            byte[] buffer = new byte[minBufferSize];
            track.play();
            int read;
            // stopPlayback clears playing, which ends the loop after the current chunk.
            while (playing && (read = inputStream.read(buffer)) > 0) {
                track.write(buffer, 0, read);
            }
        } catch (Exception e) {
            p_2.k(TAG, "play audio error: " + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            try {
                if (track != null) {
                    track.stop();
                    track.release();
                }
            } catch (Exception ignored) {
            }
            post(() -> {
                if (track != null && audioTrack == track) {
                    audioTrack = null;
                    playThread = null;
                    resetPlayButton();
                }
            });
        }
    }

    /**
     * Clears playing first so the PCM thread leaves its loop, then releases both players and
     * resets the button right away.
     */
    private void stopPlayback() {
        playing = false;
        releaseMediaPlayer();
        try {
            if (audioTrack != null) {
                audioTrack.pause();
                audioTrack.flush();
                audioTrack.stop();
                audioTrack.release();
            }
        } catch (Exception ignored) {
        }
        audioTrack = null;
        resetPlayButton();
    }

    /**
     * Also clears playing, so a reset posted from a finished player leaves the state consistent.
     */
    private void resetPlayButton() {
        playing = false;
        stopPlayBlink();
        if (playButton != null) {
            playButton.setText("播放");
            playButton.setAlpha(1f);
        }
    }

    private ObjectAnimator blinkAnimator;

    private void startPlayBlink() {
        if (playButton == null) {
            return;
        }
        stopPlayBlink();
        // Pulses the play button's alpha 1 → 0.35 → 1 every 700 ms until stopPlayBlink cancels it.
        blinkAnimator = ObjectAnimator.ofFloat(playButton, "alpha", 1f, 0.35f, 1f);
        blinkAnimator.setDuration(700);
        blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
        blinkAnimator.start();
    }

    private void stopPlayBlink() {
        if (blinkAnimator != null) {
            blinkAnimator.cancel();
            blinkAnimator = null;
        }
    }

    /**
     * Deletes the unused camera output and clears the target, so a stale result attaches nothing.
     */
    private void discardExtraFile() {
        if (pendingExtraFile != null) {
            try {
                pendingExtraFile.delete();
            } catch (Exception ignored) {
            }
        }
        pendingExtraFile = null;
        extraTargetIndex = -1;
    }

    private static void deleteQuietly(@NonNull File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The order matters: standards must pass, a spoken question needs at least one photo, and
     * audio is encoded before its path is read. A failed standards check returns here without a
     * message.
     */
    private void submitResult() {
        if (standardAdapter == null) {
            ToastUtil.show("检查项未就绪");
            return;
        }
        if (!standardAdapter.hasRequiredPhotos()) {
            return;
        }
        String question = questionView != null ? questionView.getText().toString().trim() : "";
        if (!question.isEmpty()) {
            if (extraAdapter == null || extraAdapter.getPhotoCount() <= 0) {
                ToastUtil.show("补充问题须添加拍照留痕");
                return;
            }
        }
        // Runs before audioPath is read, so the result points at the MP3 and not at the PCM that
        // encoding deletes.
        if (!ensureAudioEncoded()) {
            return;
        }
        String audioPath = audioFile != null && audioFile.exists() && audioFile.length() > 0
                ? audioFile.getAbsolutePath()
                : null;
        String checkItemsJson = standardAdapter.toJson();
        // Falls back to "[]" when the question-photo adapter was never created.
        String extraImagesJson = extraAdapter != null ? extraAdapter.toJsonPaths() : "[]";
        SubmitResult result = new SubmitResult(checkItemsJson, question, audioPath, extraImagesJson);
        if (listener != null) {
            listener.onSubmit(result);
        }
        dismiss();
    }

}
