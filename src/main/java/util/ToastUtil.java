package util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.oblato.app.App;

/** Shows a short message as a Toast on the main thread, from any thread. */
public final class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    /** A message the user must not miss, such as a missing choice: shown for longer. */
    public static void showWarning(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    private static void toast(String msg, int duration) {
        if (msg == null || msg.isEmpty() || App.instance == null) {
            return;
        }
        MAIN.post(() -> Toast.makeText(App.instance, msg, duration).show());
    }
}
