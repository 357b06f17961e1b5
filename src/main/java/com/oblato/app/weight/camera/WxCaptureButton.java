/*
 * Draws a circular capture button and turns touches into tap or recording events for a
 * CaptureListener. A press enters a waiting state and schedules startRecording 500 ms later, and
 * releasing before then reports a tap. Once recording starts, the circles animate to larger radii
 * and a CountDownTimer ticks every 50 ms, advancing a progress arc and reporting elapsed time,
 * while vertical drags are forwarded. Release or reaching maxDuration calls stopRecording, which
 * restores the radii and reports a recording that is too short or a normal end, depending on
 * minDuration. The field state gates the touch handler, the runnable, the timer and onDraw alike.
 */
package com.oblato.app.weight.camera;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import capture.CaptureListener;

/**
 * Capture button: tap to take a picture, long press to record with a progress ring.
 */
public class WxCaptureButton extends View {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PRESSED_WAIT = 1; // pressed, waiting for the long press
    private static final int STATE_RECORDING = 2;

    /**
     * Goes from IDLE to PRESSED_WAIT on touch down, then to RECORDING in startRecording, and back
     * to IDLE on release or in stopRecording.
     */
    public int state = STATE_IDLE;

    @Nullable
    public CaptureListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Radii currently drawn, moved by animateRadii between the normal and pressed values set in
     * onSizeChanged.
     */
    public float outerRadius, innerRadius;
    public float normalOuterRadius, normalInnerRadius;
    public float pressedOuterRadius, pressedInnerRadius;
    public float strokeWidth;
    public final RectF arcBounds = new RectF();

    public int ringColor = 0xFF8A8A8A;
    public int innerColor = 0xFFFFFFFF;
    public int progressColor = 0xFF16AE16;

    /**
     * In milliseconds; it is also the length of the CountDownTimer.
     */
    public int maxDuration    = 60_000;
    public int    minDuration = 2_000;
    /**
     * Clock time when recording began, used by stopRecording to compute the duration.
     */
    public long   pressStartTime = 0;
    /**
     * Y of the touch down, the baseline for drag offsets.
     */
    public float  touchStartY;
    public long   touchStartTime;

    /**
     * Degrees of the progress arc, from 0 to 360.
     */
    public float       progressSweep = 0;
    public CountDownTimer timer;

    public WxCaptureButton(Context context) { super(context); init(); }
    public WxCaptureButton(Context context, @Nullable AttributeSet attrs) { super(context, attrs); init(); }
    public WxCaptureButton(Context context, @Nullable AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    public final void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Clickable so the view receives the whole gesture.
        setClickable(true);
    }

    public void setCaptureLisenter(@Nullable CaptureListener listener) { this.listener = listener; }

    /** Maximum recording duration in milliseconds; ignored unless positive. */
    public void setDuration(int duration) { if (duration > 0) this.maxDuration = duration; }
    /** Recordings shorter than this many milliseconds are reported as too short. */
    public void setMinDuration(int minDuration) { if (minDuration > 0) this.minDuration = minDuration; }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All sizes are fractions of the shorter side. A 200x250 view gives a stroke of 16, normal
        // radii 84 and 60, and pressed radii 96 and 48.
        float cx = w / 2f, cy = h / 2f;
        float minSide = Math.min(w, h);
        strokeWidth = minSide * 0.08f;
        normalOuterRadius = minSide * 0.42f;
        normalInnerRadius = minSide * 0.30f;
        pressedOuterRadius = minSide * 0.48f;
        pressedInnerRadius = minSide * 0.24f;

        outerRadius = normalOuterRadius;
        innerRadius = normalInnerRadius;

        // The arc uses the pressed outer radius because it is drawn only while recording, when the
        // ring has grown to that size.
        arcBounds.set(cx - pressedOuterRadius, cy - pressedOuterRadius,
                      cx + pressedOuterRadius, cy + pressedOuterRadius);
    }

    /**
     * Both radii animate together over 120 ms, and each update redraws. Callers pass the current
     * radii as the start, so an interrupted transition continues without a jump.
     */
    public final void animateRadii(float fromOuter, float toOuter,
                               float fromInner, float toInner) {
        ValueAnimator oa = ValueAnimator.ofFloat(fromOuter, toOuter);
        oa.addUpdateListener(a -> { outerRadius = (float)a.getAnimatedValue(); invalidate(); });
        ValueAnimator ia = ValueAnimator.ofFloat(fromInner, toInner);
        ia.addUpdateListener(a -> { innerRadius = (float)a.getAnimatedValue(); invalidate(); });
        AnimatorSet set = new AnimatorSet();
        set.setDuration(120);
        set.playTogether(oa, ia);
        set.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Ignores a new press while a press or recording is active.
                if (state != STATE_IDLE) return true;
                state = STATE_PRESSED_WAIT;
                touchStartY = event.getY();
                touchStartTime = System.currentTimeMillis();
                // The runnable calls startRecording, which checks that the state is still
                // PRESSED_WAIT.
                postDelayed(longPressRunnable, 500);
                return true;

            case MotionEvent.ACTION_MOVE:
                if (state == STATE_RECORDING) {
                    // Positive when the finger moves up: a touch down at y=300 that is now at 220
                    // gives 80.
                    float offset = touchStartY - event.getY();
                    if (listener != null) listener.onVerticalDrag(offset);
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The pending long press is cancelled first, so a finished press cannot start
                // recording afterwards.
                removeCallbacks(longPressRunnable);
                if (state == STATE_PRESSED_WAIT) {
                    // released before the long press fired
                    state = STATE_IDLE;
                    if (listener != null) listener.onTap();
                    invalidate();
                } else if (state == STATE_RECORDING) {
                    stopRecording(false);
                } else {
                    state = STATE_IDLE;
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Kept in a field so removeCallbacks can remove the same instance that postDelayed scheduled.
     */
    public final Runnable longPressRunnable = this::startRecording;

    public final void startRecording() {
        // Does nothing if the press already ended before the delay ran out.
        if (state != STATE_PRESSED_WAIT) return;
        state = STATE_RECORDING;

        pressStartTime = System.currentTimeMillis();
        progressSweep = 0;

        animateRadii(outerRadius, pressedOuterRadius,
                     innerRadius, pressedInnerRadius);

        if (listener != null) listener.onRecordStart();
        startTimer();
        invalidate();
    }

    public final void startTimer() {
        // Cancels any earlier timer so only one drives the progress.
        if (timer != null) timer.cancel();

        timer = new CountDownTimer(maxDuration, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                // With maxDuration 60000 and 45000 remaining, elapsed is 15000 and the sweep is 90
                // degrees.
                long elapsed = maxDuration - millisUntilFinished;
                progressSweep = Math.min(360f, elapsed * 360f / maxDuration);
                if (listener != null) listener.onRecordProgress(elapsed);
                invalidate();
            }
            @Override
            public void onFinish() {
                // Reaching maxDuration ends the recording through the same path as a release.
                stopRecording(true);
            }
        };
        timer.start();
    }

    public final void stopRecording(boolean auto) {
        // Outside recording this only resets to idle with no callback, so a release and a timer
        // finish cannot both report.
        if (state != STATE_RECORDING) {
            state = STATE_IDLE;
            return;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Counted from pressStartTime, so the 500 ms wait before recording is not included.
        long duration = Math.max(0, System.currentTimeMillis() - pressStartTime);
        progressSweep = 0;

        animateRadii(outerRadius, normalOuterRadius,
                     innerRadius, normalInnerRadius);

        // Set to idle before the callbacks, so the next draw omits the arc.
        state = STATE_IDLE;

        if (listener != null) {
            // With minDuration 2000, a 1500 ms recording reports too short and one of 2000 ms or
            // more reports a normal end.
            if (duration < minDuration)   listener.onRecordTooShort(duration);
            else                           listener.onRecordEnd(duration);
        }

        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(longPressRunnable);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        progressSweep = 0;
        state = STATE_IDLE;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        // outer ring
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(ringColor);
        canvas.drawCircle(cx, cy, outerRadius, paint);

        // inner disc
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerColor);
        canvas.drawCircle(cx, cy, innerRadius, paint);

        // recording progress arc
        if (state == STATE_RECORDING) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(progressColor);
            // Starts at -90 degrees, the top, and sweeps clockwise by progressSweep.
            canvas.drawArc(arcBounds, -90, progressSweep, false, paint);
        }
    }
}
