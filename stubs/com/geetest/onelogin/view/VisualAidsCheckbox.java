// Stand-in for the OneLogin SDK's privacy check box (vendor AAR, not served): a CheckBox that tells screen readers its state.
package com.geetest.onelogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class VisualAidsCheckbox extends CheckBox {
    private String checkedText;
    private String uncheckedText;

    public VisualAidsCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAccessibilityTexts(String checkedText, String uncheckedText) {
        this.checkedText = checkedText;
        this.uncheckedText = uncheckedText;
        setContentDescription(isChecked() ? checkedText : uncheckedText);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checkedText != null) setContentDescription(checked ? checkedText : uncheckedText);
    }
}
