// Stand-in for MvvmHelper's CommExt.kt helpers (me.hgj.mvvmhelper.ext, JitPack only): a colour of the app's resources.
package me.hgj.mvvmhelper.ext;

import androidx.core.content.ContextCompat;

import me.hgj.mvvmhelper.base.KtxKt;

public final class CommExtKt {
    public static int getColor(int id) {
        return ContextCompat.getColor(KtxKt.getAppContext(), id);
    }
}
