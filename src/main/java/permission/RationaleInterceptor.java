package permission;

import android.app.Activity;
import android.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;

import java.util.List;

/**
 * 申请权限前先说明用途，确定后再向系统申请
 */
public class RationaleInterceptor implements OnPermissionInterceptor {
    private final String text;

    public RationaleInterceptor(String text) {
        this.text = text;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        new AlertDialog.Builder(activity).setTitle("温馨提示").setMessage(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> OnPermissionInterceptor.super.launchPermissionRequest(activity, permissions, callback))
                .show();
    }
}
