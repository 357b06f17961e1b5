// Stand-in for MvvmHelper's CommExt.kt helpers (me.hgj.mvvmhelper.ext, JitPack only): a colour of the app's resources,
// whether the location service is on.
package me.hgj.mvvmhelper.ext;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import me.hgj.mvvmhelper.base.KtxKt;

public final class CommExtKt {
    public static int getColor(int id) {
        return ContextCompat.getColor(KtxKt.getAppContext(), id);
    }

    /** whether the device's location service is on */
    public static boolean c(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}
