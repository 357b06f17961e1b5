/*
 * Keeps a final reference to an ExpandedControllerActivity and has no behavior of its own.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ExpandedControllerHolder {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerHolder(ExpandedControllerActivity activity) {
        this.activity = activity;
    }
}
