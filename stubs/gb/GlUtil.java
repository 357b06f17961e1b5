// Stand-in for egloo's GL helper (com.otaliastudios.opengl:egloo, renamed): the identity matrix and the GL error check.
package gb;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class GlUtil {
    public static final float[] DEFAULT_VALUES = new float[16];

    static {
        Matrix.setIdentityM(DEFAULT_VALUES, 0);
    }

    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
