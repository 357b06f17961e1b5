package gl;

/**
 * Base class for shapes.
 * <p>
 * Note dimension is limited to 2D.
 */
@SuppressWarnings("unused")
public abstract class Shape extends Mesh {
    public final int componentCount;

    public Shape() {
        componentCount = 2;
    }
}
