// Stand-in for MvvmHelper's app-context holder (Ktx.kt, not on Maven Central): the application, set by App.onCreate.
package me.hgj.mvvmhelper.base;

import android.app.Application;

public final class KtxKt {
    private static Application appContext;

    public static Application getAppContext() {
        return appContext;
    }

    public static void setAppContext(Application application) {
        appContext = application;
    }
}
