// Stand-in for an R8-merged helper class (obfuscated name kept): linear interpolation.
package android.support.v4.media;

public final class h_2 {
    /** start + (end - start) * fraction, called as a(end, start, fraction, start) */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
