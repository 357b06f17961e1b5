/*
 * Passes each touch straight to the EditText's own onTouchEvent and returns true, so the event
 * counts as consumed; the view must be an EditText or the cast throws.
 */
package app.ui.input;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(
            View view,
            MotionEvent event
    ) {
        ((EditText) view).onTouchEvent(event);
        return true;
    }

}
