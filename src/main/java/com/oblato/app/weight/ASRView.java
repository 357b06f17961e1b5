/*
 * Push-to-talk control: pressing the view starts an ASRManager session, dragging above its top
 * edge shows a cancel hint, and lifting or cancelling the touch stops the session. Text from the
 * manager is forwarded to an outer RecognitionResultListener. A final result that arrives while
 * the finger is still down ends recording early and blocks a new start until the touch ends. The
 * constructor inflates the layout and then builds the manager, and onAttachedToWindow initializes
 * the SDK.
 */
package com.oblato.app.weight;

import util.ToastUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblato.R;
import com.oblato.app.util.asr.ASRManager;

import listener.RecognitionResultListener;

import java.io.File;

/**
 * 语音识别控制视图
 */
public class ASRView extends FrameLayout {
    public Context context;
    public TextView hintText;
    public ASRManager asrManager;
    public RecognitionResultListener resultListener;
    /**
     * Set when a final result ends recording while the finger is still down; it suppresses hint
     * changes and new starts until the next up or cancel clears it.
     */
    public boolean cancelPending;
    public View inflatedView;
    public View slideHintView;
    public View sendButton;
    /**
     * True from up or cancel until the next down, so the result handler can tell results after a
     * release from results that arrive while pressing.
     */
    public boolean released;
    public boolean touchDisabled;

    public ASRView(@NonNull Context context) {
        this(context, null);
    }

    public ASRView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ASRView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        setClipChildren(false);
        setClipToPadding(false);
        setClipToOutline(false);

        initViews();
        initDefaults();
        initAsrManager();
    }

    public final void initViews() {
        inflatedView = inflate(context, R.layout.layout_asr, this);
        slideHintView = inflatedView.findViewById(R.id.llSlideHint);
        hintText = inflatedView.findViewById(R.id.ivHintText);
        sendButton = inflatedView.findViewById(R.id.tvSendButton);
    }

    public final void initDefaults() {
    }

    public final void initAsrManager() {
        asrManager = new ASRManager(getContext());
        asrManager.setResultListener(new RecognitionResultListener() {
            @Override
            public void onPartialResult(String text) {
                if (resultListener != null) {
                    resultListener.onPartialResult(text);
                }
            }

            @Override
            public void onResult(String text) {
                if (resultListener != null) {
                    resultListener.onResult(text);
                }

                // A final result before release stops recording here and shows a toast; the
                // released check keeps results that follow the user's own release silent.
                if (!released) {
                    cancelPending = true;
                    endRecording();
                    ToastUtil.show("未识别到声音或超出识别时长");
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The layout is inflated into this view, so its children count toward the limit of two.
        if (getChildCount() > 2) {
            throw new RuntimeException("ASRView can only have 2 children");
        }

        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
            parent.setClipToOutline(false);
        }

        // Runs on every attach, so reattaching initializes the SDK again.
        ASRManager.initSDK();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchDisabled) {
            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                released = false;
                // A pending cancel from an early final result blocks starting a new session on
                // this press.
                if (!cancelPending) {
                    beginRecording();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (cancelPending) {
                    break;
                }

                // A negative y means the finger is above the view's top edge.
                if (ev.getY() < 0) {
                    showCancelHint();
                } else {
                    showSendHint();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                released = true;
                endRecording();
                // Cleared after endRecording so the next press can start again; stopping a session
                // that has already ended only closes the dump.
                cancelPending = false;
                break;
        }
        return true;
    }

    public final void beginRecording() {
        setHintVisible(false);
        showSendHint();
        asrManager.startRecording();
    }

    public final void endRecording() {
        setHintVisible(true);
        asrManager.stopRecording();
    }

    public final void showSendHint() {
        hintText.setText("松手发送 上移取消");
        hintText.setTextColor(0xff8c8c8c);
        sendButton.setBackgroundResource(R.drawable.send_btn_bg);
    }

    public final void showCancelHint() {
        hintText.setText("松手取消");
        hintText.setTextColor(getResources().getColor(2131100459));
        sendButton.setBackgroundResource(R.drawable.cancel_btn_bg);
    }

    public final void setHintVisible(boolean visible) {
        slideHintView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setAsrResultListener(RecognitionResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Takes effect at the next session start, because the manager opens the dump file only then.
     */
    public void setPcmDumpFileForNextSession(@Nullable File file) {
        if (asrManager != null) {
            asrManager.setPcmDumpFile(file);
        }
    }

    @Nullable
    public File getPcmDumpFileForNextSession() {
        return asrManager != null ? asrManager.getPcmDumpFile() : null;
    }
}
