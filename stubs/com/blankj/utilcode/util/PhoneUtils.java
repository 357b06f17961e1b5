// Stand-in for AndroidUtilCode's PhoneUtils (com.blankj:utilcodex; member under its obfuscated name).
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class PhoneUtils {
    /** PhoneUtils.dial(phoneNumber): opens the dialer with the number filled in. */
    public static void a(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber)));
        a0_2.a().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
