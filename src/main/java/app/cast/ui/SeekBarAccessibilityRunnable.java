/*
 * Runnable that makes the given CastSeekBar send accessibility event type 4 each time it runs, for
 * example when posted to a handler.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarAccessibilityRunnable implements Runnable {
    public final CastSeekBar seekBar;

    public SeekBarAccessibilityRunnable(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.seekBar.sendAccessibilityEvent(4);
    }
}
