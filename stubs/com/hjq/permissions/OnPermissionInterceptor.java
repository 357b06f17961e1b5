// Stand-in for XXPermissions' request interceptor (com.github.getActivity:XXPermissions, not on Maven Central).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {
    /** Starts the system request; an interceptor may first explain why and then call this default. */
    default void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, permissions, callback);
    }
}
