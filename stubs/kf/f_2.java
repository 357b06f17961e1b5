// Stand-in for Kotlin's StringsKt.replace (org.jetbrains.kotlin:kotlin-stdlib, R8 name), handing on to it.
package kf;

import kotlin.text.StringsKt;

public final class f_2 {
    /** replace(text, oldValue, newValue, ignoreCase = false). */
    public static String H(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
