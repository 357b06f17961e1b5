/*
 * Drives a play, pause or stop ImageView, with an optional progress view, from the state of
 * mediaClient. updatePlayPauseState runs on bind and on each media change. It checks mediaClient's
 * j, o, l, k, n and m in that order, then either shows one of three icons through showState or
 * switches to the progress view through updateEnabledState. showState hides the progress view, and
 * updateEnabledState shows it and records accessibility focus.
 */
package app.cast.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.cast.session.CastSession;
import app.cast.ui.UiController;
import com.google.android.gms.cast.framework.R;

public final class PlayPauseButtonController extends UiController {
    public final Drawable playDrawable;
    public final Drawable pauseDrawable;
    public final Drawable stopDrawable;
    public final String playDescription;
    public final String pauseDescription;
    public final String stopDescription;
    public final ImageView imageView;
    @Nullable
    public final View controlView;
    public final boolean invisibleWhenDisabled;
    public boolean accessibilityFocused;

    public PlayPauseButtonController(ImageView imageView, Activity activity, Drawable playDrawable, Drawable pauseDrawable, Drawable stopDrawable, @Nullable ProgressBar progressBar, boolean invisibleWhenDisabled) {
        this.accessibilityFocused = false;
        this.imageView = imageView;
        this.playDrawable = playDrawable;
        this.pauseDrawable = pauseDrawable;
        // Without a stop drawable, the stop state reuses the pause drawable.
        this.stopDrawable = stopDrawable != null ? stopDrawable : pauseDrawable;
        this.playDescription = activity.getString(R.string.cast_play);
        this.pauseDescription = activity.getString(R.string.cast_pause);
        this.stopDescription = activity.getString(R.string.cast_stop);
        this.controlView = progressBar;
        this.invisibleWhenDisabled = invisibleWhenDisabled;
        this.imageView.setEnabled(false);
    }

    @Override
    public final void onMediaChanged() {
        updatePlayPauseState();
    }

    @Override
    public final void bind(CastSession castSession) {
        super.bind(castSession);
        updatePlayPauseState();
    }

    @Override
    public final void onSessionEnded() {
        updateEnabledState(true);
    }

    @Override
    public final void unbind() {
        this.imageView.setEnabled(false);
        mediaClient = null;
    }

    public final void updatePlayPauseState() {
        // The first true check wins: with o() true, l() chooses stop over pause, and k, n and m
        // are not consulted.
        if (mediaClient == null || !mediaClient.j()) {
            this.imageView.setEnabled(false);
        } else if (mediaClient.o()) {
            if (mediaClient.l()) {
                Drawable drawable = this.stopDrawable;
                String description = this.stopDescription;
                showState(description, drawable);
                return;
            }
            Drawable drawable = this.pauseDrawable;
            String description = this.pauseDescription;
            showState(description, drawable);
        } else if (mediaClient.k()) {
            updateEnabledState(false);
        } else if (mediaClient.n()) {
            Drawable drawable = this.playDrawable;
            String description = this.playDescription;
            showState(description, drawable);
        } else if (mediaClient.m()) {
            updateEnabledState(true);
        }
    }

    public final void showState(String description, Drawable drawable) {
        // Compared before setImageDrawable, so an accessibility event is sent only when the icon
        // actually changes.
        boolean changed = !drawable.equals(this.imageView.getDrawable());
        this.imageView.setImageDrawable(drawable);
        this.imageView.setContentDescription(description);
        // 0 is View.VISIBLE and 8 is View.GONE; event type 8 below is
        // AccessibilityEvent.TYPE_VIEW_FOCUSED.
        this.imageView.setVisibility(0);
        this.imageView.setEnabled(true);
        View view = this.controlView;
        if (view != null) {
            view.setVisibility(8);
        }
        // accessibilityFocused was last recorded by updateEnabledState, so focus is announced
        // again when moving from the progress state back to an icon.
        if (changed && this.accessibilityFocused) {
            this.imageView.sendAccessibilityEvent(8);
        }
    }

    @TargetApi(21)
    public final void updateEnabledState(boolean disabled) {
        this.accessibilityFocused = this.imageView.isAccessibilityFocused();
        View view = this.controlView;
        if (view != null) {
            view.setVisibility(0);
            if (this.accessibilityFocused) {
                this.controlView.sendAccessibilityEvent(8);
            }
        }
        // In the progress state the button becomes INVISIBLE (4) and keeps its layout space when
        // invisibleWhenDisabled is set; otherwise it stays VISIBLE (0).
        this.imageView.setVisibility(true == this.invisibleWhenDisabled ? 4 : 0);
        // The k() branch passes false, so the button stays enabled; the m() branch and the end of
        // a session pass true.
        this.imageView.setEnabled(!disabled);
    }
}
