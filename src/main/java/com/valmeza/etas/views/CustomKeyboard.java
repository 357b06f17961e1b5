package com.valmeza.etas.views;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.valmeza.etas.R;

import app.ui.input.EditTextTouchListener;
import app.ui.input.NumericKeyboardFocusListener;

/**
 * The number pad of the PIN screens (layout activity_keyboard, keys xml/keyboard_num); it types into the attached
 * field that has the focus.
 */
public class CustomKeyboard implements KeyboardView.OnKeyboardActionListener {
    public final Activity activity;
    public final Context context;
    public final KeyboardView keyboardView;
    public Keyboard keyboard;

    /**
     * A key's code and label, used when the digits are shuffled.
     */
    public static final class KeyEntry {
        public final Integer code;
        public final String label;

        public KeyEntry(Integer code, String label) {
            this.code = code;
            this.label = label;
        }
    }

    public CustomKeyboard(Activity activity) {
        this.activity = activity;
        this.context = activity;
        keyboardView = activity.findViewById(R.id.keyboardView);
        keyboard = new Keyboard(activity, R.xml.keyboard_num);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    /**
     * Lets the pad type into edit while it has the focus; with shuffle the digits change places each time it
     * gets the focus.
     */
    public void attach(EditText edit, boolean shuffle) {
        edit.setOnTouchListener(new EditTextTouchListener());
        edit.setOnFocusChangeListener(new NumericKeyboardFocusListener(this, shuffle));
        edit.requestFocus();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        View focus = activity.getWindow().getCurrentFocus();
        if (!(focus instanceof EditText)) {
            return;
        }
        Editable text = ((EditText) focus).getText();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else if (primaryCode >= '0' && primaryCode <= '9') {
            text.append((char) primaryCode);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
