// Stand-in for AndroidUtilCode's SizeUtils.dp2px (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

public final class d0_2 {
    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
