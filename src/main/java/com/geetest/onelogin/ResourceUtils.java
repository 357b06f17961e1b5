/*
 * Resolves resource ids by name for each resource type via Resources.getIdentifier, which returns
 * 0 when no resource with that name and type exists.
 */
package com.geetest.onelogin;

import android.content.Context;

public abstract class ResourceUtils {
    public static int getAnimId(String str, Context context) {
        // The package name comes from the application info, so lookups always search the host
        // app's package, whichever context is passed.
        return context.getResources().getIdentifier(str, "anim", context.getApplicationInfo().packageName);
    }

    public static int getColorId(String str, Context context) {
        return context.getResources().getIdentifier(str, "color", context.getApplicationInfo().packageName);
    }

    public static int getDrawableId(String str, Context context) {
        return context.getResources().getIdentifier(str, "drawable", context.getApplicationInfo().packageName);
    }

    public static int getIdId(String str, Context context) {
        return context.getResources().getIdentifier(str, "id", context.getApplicationInfo().packageName);
    }

    public static int getLayoutId(String str, Context context) {
        return context.getResources().getIdentifier(str, "layout", context.getApplicationInfo().packageName);
    }

    public static int getStringId(String str, Context context) {
        return context.getResources().getIdentifier(str, "string", context.getApplicationInfo().packageName);
    }

    public static int getStyleId(String str, Context context) {
        return context.getResources().getIdentifier(str, "style", context.getApplicationInfo().packageName);
    }
}
