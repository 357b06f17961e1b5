/*
 * Keeps a seek-bar tooltip in step with cast playback. The constructor finds the tooltip view and
 * tints it, and each session, metadata, media-status or seeking-flag callback calls updateTooltip.
 * That method shows the container, with the formatted position centred over the thumb, when a
 * remote client exists, its j() returns true and seeking is not disabled; otherwise it hides the
 * container. remoteMediaClient and seekingDisabled are inherited state shared with the superclass.
 */
package app.cast.internal;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import castui.PlaybackPositionSource;
import session.CastSession;

import com.google.android.gms.cast.framework.R$attr;
import com.google.android.gms.cast.framework.R$id;
import com.google.android.gms.cast.framework.R$style;
import com.google.android.gms.cast.framework.R$styleable;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class RiskInfoBuilder extends SimCardChecker {
    public final RelativeLayout container;
    public final TextView tooltipView;
    public final CastSeekBar seekBar;
    public final PlaybackPositionSource uiController;

    public RiskInfoBuilder(RelativeLayout relativeLayout, CastSeekBar castSeekBar, PlaybackPositionSource positionSource) {
        this.container = relativeLayout;
        // The container must hold a TextView with id tooltip, because the constructor uses it
        // straight away.
        this.tooltipView = (TextView) relativeLayout.findViewById(R$id.tooltip);
        this.seekBar = castSeekBar;
        this.uiController = positionSource;
        TypedArray attributes = this.tooltipView.getContext().obtainStyledAttributes(null, R$styleable.CastExpandedController, R$attr.castExpandedControllerStyle, R$style.CastExpandedController);
        // A style without this attribute yields resource id 0, and that id is passed on to
        // getColor unchanged.
        int resourceId = attributes.getResourceId(R$styleable.CastExpandedController_castSeekBarTooltipBackgroundColor, 0);
        // The array is recycled once the id has been read, so attributes must not be used after
        // this line.
        attributes.recycle();
        int color = this.tooltipView.getContext().getResources().getColor(resourceId);
        // SRC_IN keeps the background's shape and alpha but replaces its colour with the styled
        // one.
        this.tooltipView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @VisibleForTesting
    public final void updateTooltip() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null && remoteMediaClient.j() && !seekingDisabled) {
            // 0 is View.VISIBLE.
            this.container.setVisibility(0);
            TextView textView = this.tooltipView;
            PlaybackPositionSource positionSource = this.uiController;
            long progress = this.seekBar.getProgress();
            // The text shows the start offset plus the seek bar's current progress, formatted by
            // the position source.
            textView.setText(positionSource.formatTime(positionSource.getStartOffset() + progress));
            // The usable track width leaves out the seek bar's left and right padding.
            int measuredWidth = (this.seekBar.getMeasuredWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight();
            // Integer.MIN_VALUE is the AT_MOST mode, so the tooltip cannot measure wider than the
            // track, which keeps measuredWidth - measuredWidth2 at zero or more. The zero spec
            // leaves the height unspecified.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, Integer.MIN_VALUE);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
            this.tooltipView.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth2 = this.tooltipView.getMeasuredWidth();
            // Centre the tooltip over the thumb, clamped to the seek bar's track.
            int leftMargin = Math.min(Math.max(0, (int) ((double) this.seekBar.getProgress() / this.seekBar.getMaxProgress() * measuredWidth) - measuredWidth2 / 2), measuredWidth - measuredWidth2);
            // Example: with a 400 px track, an 80 px tooltip and progress 30 of 100, the thumb
            // sits at 120, so the margin is 80. Progress 0 gives -40, clamped to 0, and progress
            // 100 gives 360, clamped to 320. Reassigning the layout params makes the new margin
            // take effect.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.tooltipView.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            this.tooltipView.setLayoutParams(layoutParams);
            return;
        }
        // 8 is View.GONE, so the hidden container takes no layout space.
        this.container.setVisibility(8);
    }

    @Override // castui.UiController
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        updateTooltip();
    }

    @Override // castui.UiController
    public final void onSessionEnded() {
        // The client is cleared before the refresh, so updateTooltip sees no client and hides the
        // container.
        this.remoteMediaClient = null;
        updateTooltip();
    }

    @Override
    public final void onMetadataChanged() {
        updateTooltip();
    }

    @Override // castui.UiController
    public final void onMediaStatusUpdated() {
        updateTooltip();
    }

    @Override
    public final void setSeekingDisabled(boolean disabled) {
        // The flag is stored first so the refresh below already honours it; disabling seeking
        // hides the tooltip at once.
        seekingDisabled = disabled;
        updateTooltip();
    }
}
