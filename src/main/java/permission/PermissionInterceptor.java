package permission;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;

import java.util.List;

/** Tells the user why a permission is needed before the system asks for it. */
public final class PermissionInterceptor implements OnPermissionInterceptor {
    public final String message;

    public PermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle("授权提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        OnPermissionInterceptor.super.launchPermissionRequest(activity, permissions, callback))
                .show();
    }
}
