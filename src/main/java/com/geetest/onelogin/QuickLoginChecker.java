/*
 * Decides whether the linked carrier authentication SDK matches the exact build this code relies
 * on, by looking classes, methods and fields up by name. isSdkPresent combines three checks: an
 * exact version string, the core classes, and specific members with exact parameter and field
 * types. A single mismatch makes the SDK count as absent.
 */
package com.geetest.onelogin;

import android.os.Handler;
import android.text.TextUtils;

import com.cmic.gen.sdk.auth.GenTokenListener;

import org.json.JSONObject;

public class QuickLoginChecker extends OperatorSdk {

    /**
     * The operator value is passed to OperatorSdk unchanged. The inherited getClassName is used
     * in the class check below.
     */
    public QuickLoginChecker(String operator) {
        super(operator);
    }

    private boolean hasSdkClasses() {
        return ReflectUtils.classExists(getClassName())
                && ReflectUtils.classExists("com.cmic.gen.sdk.auth.GenTokenListener")
                && ReflectUtils.classExists("com.cmic.gen.sdk.a");
    }

    /**
     * Each method must match both name and parameter types, so the two methods named "a" with
     * different parameter lists are checked separately. Fields must also match their declared
     * type.
     */
    private boolean hasAuthApis() {
        return ReflectUtils.classExists("com.cmic.gen.sdk.auth.c")
                && ReflectUtils.hasMethod("com.cmic.gen.sdk.auth.c", "setOverTime", new Class[]{long.class})
                && ReflectUtils.hasMethod("com.cmic.gen.sdk.auth.c", "setDebugMode", new Class[]{boolean.class})
                && ReflectUtils.hasMethod("com.cmic.gen.sdk.auth.c", "a", com.cmic.gen.sdk.a_2.class,
                String.class, String.class, String.class, int.class, GenTokenListener.class)
                && ReflectUtils.hasField("com.cmic.gen.sdk.auth.c", "d", Handler.class)
                && ReflectUtils.hasField("com.cmic.gen.sdk.auth.c", "a", com.cmic.gen.sdk.auth.a_2.class)
                && ReflectUtils.hasMethod("com.cmic.gen.sdk.auth.c", "a", new Class[]{GenTokenListener.class})
                && ReflectUtils.hasMethod("com.cmic.gen.sdk.auth.c", "callBackResult", String.class,
                String.class, com.cmic.gen.sdk.a_2.class, JSONObject.class);
    }

    private boolean hasExpectedVersion() {
        // Only a String exactly equal to the expected text passes. Null or any other type fails
        // the instanceof test.
        Object sdkVersion = ReflectUtils.getStaticField("com.cmic.gen.sdk.auth.c", "SDK_VERSION", String.class);
        return sdkVersion instanceof String
                && TextUtils.equals("quick_login_android_5.9.7.5", (String) sdkVersion);
    }

    @Override
    public boolean isSdkPresent() {
        // The version check runs first, so a mismatched version skips all class and member lookups
        // through short-circuit evaluation.
        return hasExpectedVersion() && hasSdkClasses() && hasAuthApis();
    }
}
