// Stand-in for Kotlin's Charsets (org.jetbrains.kotlin:kotlin-stdlib, R8 name); b is UTF_8.
package dh;

import java.nio.charset.Charset;

public final class c {
    public static final Charset b = kotlin.text.Charsets.UTF_8;
}
