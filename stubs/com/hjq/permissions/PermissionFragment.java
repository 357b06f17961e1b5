// Stand-in for XXPermissions' headless request fragment (com.github.getActivity:XXPermissions, not on Maven Central).
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_RUNTIME = 1025;
    private static final int REQUEST_SPECIAL = 1026;
    private List<String> permissions;
    private OnPermissionCallback callback;
    private boolean started;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions" + System.identityHashCode(fragment)).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || callback == null) return;
        started = true;
        // All-files access is granted on a settings page, the others by the system dialog.
        if (Build.VERSION.SDK_INT >= 30 && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGranted(getActivity(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName())), REQUEST_SPECIAL);
        } else {
            requestRuntime();
        }
    }

    private void requestRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String permission : XXPermissions.denied(getActivity(), permissions)) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT >= 30) continue;
                runtime.add("android.permission.READ_EXTERNAL_STORAGE");
                runtime.add(Permission.WRITE_EXTERNAL_STORAGE);
            } else {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty()) finish(false);
        else requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL) requestRuntime();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode == REQUEST_RUNTIME) finish(true);
    }

    /** Reports granted and denied permissions; never-ask-again when the system would show no rationale after asking. */
    private void finish(boolean asked) {
        Activity activity = getActivity();
        List<String> denied = XXPermissions.denied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        boolean never = false;
        if (asked) for (String permission : denied) {
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && !activity.shouldShowRequestPermissionRationale(permission)) never = true;
        }
        OnPermissionCallback result = callback;
        callback = null;
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) result.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) result.onDenied(denied, never);
    }
}
