/*
 * Accessibility delegate that presents a CastSeekBar to accessibility services as a standard
 * SeekBar and lets them step its progress. Events report a.b as the item count and the current
 * progress as the index. Node info offers scroll forward and backward only while the host is
 * enabled. Performing either action moves the progress by a twentieth of a.b through d() and then
 * tells the seek bar's SeekListener f that seeking finished.
 */
package app.cast.ui;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import app.seek.SeekListener;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CastSeekBar seekBar;

    public SeekBarAccessibilityDelegate(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(SeekBar.class.getName());
        event.setItemCount(this.seekBar.a.b);
        event.setCurrentItemIndex(this.seekBar.getProgress());
    }

    @Override // android.view.View.AccessibilityDelegate
    @TargetApi(16)
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(SeekBar.class.getName());
        if (host.isEnabled()) {
            info.addAction(4096);
            info.addAction(8192);
        }
    }

    @Override // android.view.View.AccessibilityDelegate
    @TargetApi(16)
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // A disabled host refuses every action, which matches the node info offering no actions in
        // that state.
        if (!host.isEnabled()) {
            return false;
        }
        // The framework's own handling goes first; only actions it doesn't consume reach the
        // scroll handling below.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        // Scroll forward / backward: move the progress by a twentieth of the range
        if (action == 4096 || action == 8192) {
            this.seekBar.e();
            CastSeekBar castSeekBar = this.seekBar;
            // This is integer division: with a.b of 60000 the step is 3000, and with a.b below 20
            // the step is 0, so the progress stays put.
            int i = castSeekBar.a.b / 20;
            if (action == 8192) {
                i = -i;
            }
            castSeekBar.d(castSeekBar.getProgress() + i);
            this.seekBar.b = false;
            // The listener is optional; when f is null the progress still changes but no one is
            // told.
            SeekListener listener = this.seekBar.f;
            if (listener != null) {
                listener.onSeekFinished(this.seekBar);
            }
            return true;
        }
        return false;
    }
}
