package filter;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets through digits only (a job's head count in ProjectWorkAdapter). */
public final class NumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Character.isDigit(source.charAt(i))) kept.append(source.charAt(i));
        }
        return kept.length() == end - start ? null : kept;
    }
}
