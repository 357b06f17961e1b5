// Stand-in for material-dialogs' text check (com.afollestad.material-dialogs, renamed).
package text;

import android.widget.TextView;

public final class TextCheckUtils {
    public static boolean isNotEmpty(TextView view) {
        return view != null && view.getText() != null && view.getText().length() > 0;
    }
}
