// Stand-in for material-dialogs' action button bar (com.afollestad.material-dialogs, Kotlin AAR): its visible buttons and checkbox prompt.
package com.afollestad.materialdialogs.internal.button;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DialogActionButtonLayout extends FrameLayout {
    public Button[] actionButtons = new Button[0];
    public CheckBox checkBoxPrompt;

    public DialogActionButtonLayout(Context context) {
        super(context);
    }

    public Button[] getVisibleButtons() {
        ArrayList<Button> visible = new ArrayList<>();
        for (Button b : actionButtons) if (b != null && b.getVisibility() == View.VISIBLE) visible.add(b);
        return visible.toArray(new Button[0]);
    }

    public CheckBox getCheckBoxPrompt() {
        return checkBoxPrompt;
    }
}
