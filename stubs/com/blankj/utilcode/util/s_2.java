// Stand-in for AndroidUtilCode's ShellUtils.LINE_SEP (com.blankj:utilcodex, obfuscated name).
package com.blankj.utilcode.util;

public final class s_2 {
    public static final String a = System.getProperty("line.separator");
}
