// Stand-in for an R8-outlined string helper (the app's shrunk build, obfuscated name kept): string building.
package android.support.v4.media;

public final class i_2 {
    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }

    public static String c(String a, String b) {
        return a + b;
    }
}
