package s3;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets through what an ID number holds: digits and X, at most 18 characters. */
public final class IdCardInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        int room = 18 - (dest.length() - (dend - dstart));
        for (int i = start; i < end && kept.length() < room; i++) {
            char c = Character.toUpperCase(source.charAt(i));
            if (Character.isDigit(c) || c == 'X') kept.append(c);
        }
        return kept.length() == end - start && kept.toString().equals(source.subSequence(start, end).toString()) ? null : kept;
    }
}
