/*
 * Holds a square's corner coordinates in a float buffer and draws them with GLES20 as a triangle
 * strip.
 */
package gl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import gb.GlUtil;
import app.security.util.BufferUtil;

/**
 * A basic quad represented by vertices.
 */
@SuppressWarnings("unused")
public final class QuadMesh extends Shape {
    @Deprecated
    public static final float[] QUAD_VERTICES = new float[]{
            -1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f,};
    public FloatBuffer buffer;

    /**
     * Builds the vertex buffer from the quad's vertices.
     */
    public QuadMesh() {
        float[] dims = QUAD_VERTICES;
        FloatBuffer vertexBuffer = BufferUtil.newFloatBuffer(dims.length);
        // put leaves the position after the eight floats, and clear then resets the position to 0
        // so that drawing reads from the start.
        vertexBuffer.put(dims);
        ((Buffer) vertexBuffer).clear();
        buffer = vertexBuffer;
    }

    @Override
    public final FloatBuffer getBuffer() {
        return buffer;
    }

    /**
     * Strategy to draw the model.
     */
    public final void draw() {
        GlUtil.checkGlError("glDrawArrays start");
        // The vertex count is the buffer limit divided by componentCount; if the buffer holds just
        // the eight floats, that is 8 / 2 = 4 vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, getBuffer().limit() / componentCount);
        GlUtil.checkGlError("glDrawArrays end");
    }
}
