/*
 * Shows a bottom sheet with a text field prefilled with initialText, plus cancel and OK buttons,
 * and reports the outcome to callback through onInput. Cancel passes null and OK passes the
 * field's current text, so the callback can tell the two apart by checking for null.
 */
package com.oblato.app.weight.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.oblato.R;
import com.lxj.xpopup.core.BottomPopupView;

import callback.InputCallback;

public class CustomEditTextBottomPopup extends BottomPopupView {

    public String initialText;
    public EditText editText;
    public InputCallback callback;

    public CustomEditTextBottomPopup(@NonNull AppCompatActivity context, String initialText, InputCallback callback) {
        super(context);
        this.initialText = initialText;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_edittext_bottom;
    }

    @Override
    public final void l() {
        editText = findViewById(R.id.editText);
        if (editText != null) {
            editText.setText(initialText);
            // Puts the cursor after the prefilled text. initialText must not be null here, because
            // its length() is called.
            editText.setSelection(initialText.length());
        }

        findViewById(R.id.edit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b();
                if(callback != null){
                    callback.onInput(null);
                }
            }
        });

        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b();
                if(callback != null){
                    // An OK with an empty field passes "", not null. Only a missing editText makes
                    // OK pass null as well.
                    String content = editText != null?editText.getText().toString():null;
                    callback.onInput(content);
                }
            }
        });
    }

    /**
     * n() and m() are overridden with empty bodies and no super call.
     */
    @Override
    public final void n() {
    }

    @Override
    public final void m() {
    }
}
