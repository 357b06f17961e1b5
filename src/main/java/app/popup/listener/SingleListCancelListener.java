package app.popup.listener;

import android.view.View;

import com.oblato.app.weight.dialog.CustomDialogSlideSingleList;

/** Closes the CustomDialogSlideSingleList. */
public final class SingleListCancelListener implements View.OnClickListener {
    public final CustomDialogSlideSingleList popup;

    public SingleListCancelListener(CustomDialogSlideSingleList popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.b();
    }
}
