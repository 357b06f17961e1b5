package gl;

import java.nio.FloatBuffer;

import e9.ArrayUtil;
import gb.GlUtil;

/**
 * 定义2D图形的顶点坐标。
 * <p>
 * Each shape has its own subclass.
 */
@SuppressWarnings("unused")
public abstract class Mesh {
    public final float[] coords = ArrayUtil.copyOf(GlUtil.DEFAULT_VALUES);

    public abstract FloatBuffer getBuffer();
}
