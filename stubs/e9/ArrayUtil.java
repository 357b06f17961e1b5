// Stand-in for egloo's array helper (com.otaliastudios.opengl:egloo, renamed): a copy of a float array.
package e9;

import java.util.Arrays;

public final class ArrayUtil {
    public static float[] copyOf(float[] values) {
        return Arrays.copyOf(values, values.length);
    }
}
