// Stand-in for CameraView's Size (com.otaliastudios:cameraview, R8 name): a = width, b = height.
package db;

public final class b_2 {
    public final int a;
    public final int b;

    public b_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
