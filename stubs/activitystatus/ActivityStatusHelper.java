// Stand-in for the renamed keyboard-resize helper (the "adjustResize in full screen" workaround): the content
// view's height follows the part of the window the soft keyboard leaves visible.
package activitystatus;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class ActivityStatusHelper {
    private final View content;
    private int lastHeight;

    public ActivityStatusHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        if (content != null) content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom - visible.top;
        if (height != lastHeight && height > 0) {
            content.getLayoutParams().height = height;
            content.requestLayout();
            lastHeight = height;
        }
    }
}
