// Stand-in for a renamed hex codec class (obfuscated name kept): bytes to lower-case hex digits.
package com.baseflow.permissionhandler;

public class a_2 {
    public static char[] h(byte[] bytes) {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = digits[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = digits[bytes[i] & 0xF];
        }
        return out;
    }
}
