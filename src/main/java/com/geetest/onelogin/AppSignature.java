// Written from its callers (missing from the tree): the SHA-1 of the app's signing certificate, as hex.
package com.geetest.onelogin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public abstract class AppSignature {
    public static String getSignature(Context context) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) return "";
            return ByteUtil.toHex(MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray()));
        } catch (Exception e) {
            ErrorReporter.logError(e);
            return "";
        }
    }
}
