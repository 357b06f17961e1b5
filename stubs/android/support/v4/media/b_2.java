// Stand-in for an R8-outlined string helper (the app's shrunk build, obfuscated name kept): three-part strings.
package android.support.v4.media;

public final class b_2 {
    public static String c(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder d(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
