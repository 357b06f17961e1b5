package loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/** One modal "loading" dialog per screen, shown and dismissed on the main thread. */
public final class LoadingDialog {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Context, ProgressDialog> DIALOGS = new WeakHashMap<>();

    public static void show(Context context) {
        show(context, "加载中");
    }

    public static void show(Fragment fragment) {
        show(fragment.getActivity());
    }

    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }
        MAIN.post(() -> {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            ProgressDialog dialog = DIALOGS.get(context);
            if (dialog == null) {
                dialog = new ProgressDialog(context);
                dialog.setCancelable(false);
                DIALOGS.put(context, dialog);
            }
            dialog.setMessage(message);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public static void dismiss(Fragment fragment) {
        dismiss(fragment.getActivity());
    }

    public static void dismiss(Context context) {
        if (context == null) {
            return;
        }
        MAIN.post(() -> {
            ProgressDialog dialog = DIALOGS.remove(context);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
