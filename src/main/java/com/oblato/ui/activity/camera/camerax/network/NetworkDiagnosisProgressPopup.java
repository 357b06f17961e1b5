/*
 * Shows a centered popup with a title, a message and a progress bar that creeps toward 99 percent
 * over 80 seconds while a diagnosis runs, and jumps to 100 only when complete() is called. The
 * override of y binds the views and resets state, B starts the animator, and z cancels it before
 * handing back to super. Every write to the bar and the percent label goes through updateProgress,
 * which clamps the value and never lets it move backwards. The close button does nothing here
 * except call the cancel listener.
 */
package com.oblato.ui.activity.camera.camerax.network;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltera.doraemonlibrary.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.h_2;

public class NetworkDiagnosisProgressPopup extends CenterPopupView {
    public interface ProgressCancelListener {
        void onCancel();
    }

    @NonNull
    public final ProgressCancelListener cancelListener;
    @NonNull
    public final String title;
    @NonNull
    public final String message;
    public ProgressBar progressBar;
    public TextView percentView;
    @Nullable
    public ValueAnimator animator;
    /**
     * Highest percent shown so far, from 0 to 100; updateProgress compares against it to keep the
     * bar moving only forward.
     */
    public float currentProgress = 0f;
    /**
     * Set by complete(); once true, animator ticks are ignored and startAnimation does nothing.
     */
    public boolean finished;

    public NetworkDiagnosisProgressPopup(
            @NonNull Context context,
            @NonNull ProgressCancelListener cancelListener,
            @NonNull String title,
            @NonNull String message) {
        super(context);
        this.cancelListener = cancelListener;
        this.title = title;
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_network_diagnosis_progress;
    }

    @Nullable
    public ViewGroup getAgentWebParent() {
        return (FrameLayout) findViewById(R.id.fragment_container);
    }

    @Override
    public int getMaxWidth() {
        // 92 percent of the h_2.r value, truncated to an int.
        return (int) (h_2.r(getContext()) * 0.92f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (h_2.y(getContext()) * 0.88f);
    }

    @Override
    public void y() {
        super.y();
        // Reset every time y runs, so the forward-only rule in updateProgress starts again from 0.
        currentProgress = 0f;
        finished = false;
        TextView titleView = findViewById(R.id.tv_title);
        TextView messageView = findViewById(R.id.tv_message);
        if (titleView != null) titleView.setText(title);
        if (messageView != null) messageView.setText(message);
        progressBar = findViewById(R.id.pb_progress);
        percentView = findViewById(R.id.tv_percent);
        if (progressBar != null) {
            // A maximum of 10000 gives the bar hundredths of a percent; updateProgress scales
            // 0–100 into this range.
            progressBar.setMax(10000);
            progressBar.setProgress(0);
        }
        ImageView closeBtn = findViewById(R.id.btn_close);
        if (closeBtn != null) closeBtn.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void B() {
        super.B();
        startAnimation();
    }

    @Override
    public void z() {
        // The animator is cancelled before super.z() so no further update callbacks write to the
        // views.
        cancelAnimation();
        super.z();
    }

    public final void updateProgress(float progress) {
        // Out-of-range input is clamped first: -5 becomes 0, and 130 becomes 100.
        progress = Math.max(0f, Math.min(100f, progress));
        // 进度只前进，不回退
        if (progress < currentProgress) progress = currentProgress;
        else currentProgress = progress;
        if (progressBar != null) {
            // Percent is scaled to bar units, so 37.5 becomes round(3750.0) = 3750; the second
            // clamp keeps the value within 0–10000.
            int value = Math.round(progress / 100f * 10000f);
            progressBar.setProgress(Math.max(0, Math.min(10000, value)));
        }
        // The label is rounded separately, so 37.5 shows "38%".
        if (percentView != null) percentView.setText(Math.round(progress) + "%");
    }

    private void onCloseClicked(View v) {
        cancelListener.onCancel();
    }

    public void complete() {
        // The flag is set first so any later animator tick returns early; then the direct call to
        // 100 gets past the 99 cap that the animation applies.
        finished = true;
        cancelAnimation();
        updateProgress(100f);
    }

    public void startAnimation() {
        // Does nothing after completion, and never creates a second animator while one exists.
        if (finished || animator != null) return;
        // Because of the forward-only rule, this only redraws the current value; it cannot lower
        // it.
        updateProgress(0f);
        animator = ValueAnimator.ofFloat(0f, 100f);
        // A linear 80-second run adds 1.25 percent per second, reaching the 99 cap at 79.2 s and
        // holding there until complete().
        animator.setDuration(80000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
    }

    private void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (finished) return;
        float value = (float) valueAnimator.getAnimatedValue();
        // Capped at 99 so that only complete() can show 100.
        updateProgress(Math.min(99f, value));
    }

    public final void cancelAnimation() {
        if (animator != null) {
            try {
                animator.cancel();
            } catch (Exception ignored) {
            }
            // Cleared even if cancel threw, so startAnimation can build a fresh animator later.
            animator = null;
        }
    }
}
