// Stand-in for AndroidUtilCode's AppUtils (com.blankj:utilcodex, obfuscated name): version name and signing-certificate hash.
package com.blankj.utilcode.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public final class d_2 {
    /** AppUtils.getAppSignaturesHash(packageName, algorithm): "AB:CD:..." of the first signature, "" if none. */
    public static String a(String packageName, String algorithm) {
        try {
            PackageInfo info = a0_2.a().getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return "";
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            return e0_2.b(digest).replaceAll("(?<=[0-9A-F]{2})[0-9A-F]{2}", ":$0");
        } catch (Exception e) {
            return "";
        }
    }

    /** AppUtils.getAppVersionName(). */
    public static String b() {
        try {
            String name = a0_2.a().getPackageManager().getPackageInfo(a0_2.a().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The same version name, under the other obfuscated name. */
    public static String k() {
        return b();
    }
}
