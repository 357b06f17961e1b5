/*
 * When its view gains focus, shows a numeric keyboard on the CustomKeyboard. Without shuffle, the
 * keyboard_num layout is reloaded. With shuffle, the digit keys of the current layout are
 * relabelled in random order: entries are drawn at random without replacement, then each drawn
 * label and key code is written back onto the keys before the keyboard is handed to the view
 * again. Losing focus changes nothing.
 */
package app.ui.input;

import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.valmeza.etas.R;
import com.valmeza.etas.views.CustomKeyboard;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class NumericKeyboardFocusListener implements View.OnFocusChangeListener {

    public final CustomKeyboard keyboard;

    public final boolean shuffle;

    @Override
    public final void onFocusChange(
            View view,
            boolean hasFocus
    ) {
        if (hasFocus) {
            CustomKeyboard customKeyboard = keyboard;
            if (shuffle) {
                // Collect the digit keys of the current layout
                List keys = customKeyboard.keyboard.getKeys();
                ArrayList digitKeys = new ArrayList<>();
                for (int i = 0; i < keys.size(); i++) {
                    // A key counts as a digit when its label is non-empty and appears inside
                    // "0123456789", so "7" counts and "A" does not.
                    if (!TextUtils.isEmpty(((Keyboard.Key) keys.get(i)).label)
                            && "0123456789".contains(((Keyboard.Key) keys.get(i)).label.toString())) {
                        digitKeys.add(keys.get(i));
                    }
                }
                int size = digitKeys.size();
                ArrayList shuffledEntries = new ArrayList<>();
                LinkedList remainingEntries = new LinkedList<>();
                for (int i = 0; i < size; i++) {
                    // Entry i gets code i + 48, the character code of digit i, and label i. With
                    // ten digit keys, that is codes 48 to 57 for labels 0 to 9.
                    remainingEntries.add(new CustomKeyboard.KeyEntry(Integer.valueOf(i + 48), "" + i));
                }
                // Draw the entries in random order
                Random random = new SecureRandom();
                // Calling setSeed on a SecureRandom adds to its existing seed rather than
                // replacing it.
                random.setSeed(SystemClock.currentThreadTimeMillis());
                for (int i = 0; i < size; i++) {
                    // Picks one of the size - i entries still left, then removes it, so each label
                    // is used once. With ten keys, the bounds run 10, 9 and so on down to 1.
                    int nextInt = random.nextInt(size - i);
                    shuffledEntries.add(new CustomKeyboard.KeyEntry(((CustomKeyboard.KeyEntry) remainingEntries.get(nextInt)).code,
                            ((CustomKeyboard.KeyEntry) remainingEntries.get(nextInt)).label));
                    remainingEntries.remove(nextInt);
                }
                // Keys keep their positions in the layout; only the label and first code change,
                // so pressing a key sends the code of the label it shows.
                for (int i = 0; i < digitKeys.size(); i++) {
                    ((Keyboard.Key) digitKeys.get(i)).label = ((CustomKeyboard.KeyEntry) shuffledEntries.get(i)).label;
                    ((Keyboard.Key) digitKeys.get(i)).codes[0] = ((CustomKeyboard.KeyEntry) shuffledEntries.get(i)).code;
                }
                customKeyboard.keyboardView.setKeyboard(customKeyboard.keyboard);
            } else {
                // Replaces the stored keyboard with a fresh one built from the layout, which also
                // undoes any earlier shuffle.
                Keyboard numberKeyboard = customKeyboard.keyboard = new Keyboard(customKeyboard.context, R.xml.keyboard_num);
                customKeyboard.keyboardView.setKeyboard(numberKeyboard);
            }
            // Runs on both paths, after the view has its keyboard.
            customKeyboard.keyboardView.requestLayout();
        }
    }

    public NumericKeyboardFocusListener(
            CustomKeyboard keyboard,
            boolean shuffle
    ) {
        super();
        this.keyboard = keyboard;
        this.shuffle = shuffle;
    }
}
