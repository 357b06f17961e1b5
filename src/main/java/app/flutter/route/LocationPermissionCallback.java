/*
 * Receives the result of the fine-location request made for the add-address route. A full grant
 * adds project_uuid to the Flutter bundle and opens AddAddressActivity. A permanent denial offers
 * a confirm popup that leads to the permission settings, and any other denial only shows a toast.
 */
package app.flutter.route;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import navigation.ActivityNavigator;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.ui.activity.address.AddAddressActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Map;

import app.ui.popup.AppHelper;

import listener.ConfirmListener;

public final class LocationPermissionCallback implements OnPermissionCallback {
    /**
     * This is the same Bundle that onRoute built, so AddAddressActivity also receives the wrapped
     * argument map and the jump_flutter flag.
     */
    public final Bundle bundle;
    public final Map params;
    public final Activity activity;

    public LocationPermissionCallback(Bundle bundle, Map map, Activity activity) {
        this.bundle = bundle;
        this.params = map;
        this.activity = activity;
    }

    @Override
    public final void onDenied(@NonNull List<String> list, boolean all) {
        // In XXPermissions the flag on a denial means "never ask again", so only the settings
        // screen can still grant it.
        if (all) {
            AppHelper.showConfirmPopup(activity, "授权", "该权限被永久拒绝授权\n请手动授权", "取消", "确定", null, new ConfirmListener() {
                @Override
                public final void onConfirm() {
                    XXPermissions.startPermissionActivity(activity, list);
                }
            });
        } else {
            ToastUtils.a("已拒绝授权，无法使用该功能");
        }
    }

    @Override
    public final void onGranted(@NonNull List<String> list, boolean all) {
        // A partial grant does nothing, so the screen opens only when every requested permission
        // is granted.
        if (all) {
            bundle.putString("project_uuid", (String) params.get("project_uuid"));
            ActivityNavigator.startActivity(AddAddressActivity.class, bundle);
        }
    }
}
