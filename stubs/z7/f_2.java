// Stand-in for Gson's Excluder (com.google.code.gson:gson, R8 name); d is requireExpose.
package z7;

public final class f_2 implements Cloneable {
    public boolean d;

    @Override
    public f_2 clone() {
        try {
            return (f_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
