// Stand-in for AndroidUtilCode's PhoneUtils.dial (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

public final class o_2 {
    public static void a(String phoneNumber) {
        PhoneUtils.a(phoneNumber);
    }
}
