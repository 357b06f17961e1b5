/*
 * Consumes only ACTION_MOVE events, so drags stop at this listener while down, up and other events
 * still reach the view.
 */
package app.ui.input;

import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(
            View view,
            MotionEvent event
    ) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }

}
