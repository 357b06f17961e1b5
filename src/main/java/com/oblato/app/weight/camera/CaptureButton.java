package com.oblato.app.weight.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * The capture button of the CameraX watermark page: the legacy camera's button (tap for a photo, hold to record).
 */
public class CaptureButton extends WxCaptureButton {
    /** 257: photo only; 259: photo and video (bit 2 allows the hold to record). */
    public int buttonFeatures = 259;
    /** Scale of the outer ring and of the whole button, driven by the animator updaters. */
    public float ringScale = 1f;
    public float buttonScale = 1f;

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonFeatures(int features) {
        buttonFeatures = features;
    }

    /** Takes a photo as a tap does, when the button is idle. */
    public void performCapture() {
        if (state == 0 && listener != null) listener.onTap();
    }

    /** Ends any press or recording without a callback and shows the idle button. */
    public void resetState() {
        removeCallbacks(longPressRunnable);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        state = 0;
        progressSweep = 0;
        outerRadius = normalOuterRadius;
        innerRadius = normalInnerRadius;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        // Without the video feature a hold stays a press, and its release takes a photo.
        if (event.getAction() == MotionEvent.ACTION_DOWN && (buttonFeatures & 2) == 0) removeCallbacks(longPressRunnable);
        return handled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float outer = outerRadius;
        outerRadius = outer * ringScale;
        canvas.save();
        canvas.scale(buttonScale, buttonScale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
        outerRadius = outer;
    }
}
