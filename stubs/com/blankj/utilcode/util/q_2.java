// Stand-in for AndroidUtilCode's NetworkUtils.isConnected (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class q_2 {
    public static boolean j() {
        ConnectivityManager cm = (ConnectivityManager) a0_2.a().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
