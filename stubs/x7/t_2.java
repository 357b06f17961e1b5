// Stand-in for Gson's TypeAdapter (com.google.code.gson:gson, R8 name); i_2 bridges it to the real one.
package x7;

import java.io.IOException;

public abstract class t_2<T> {
    /** read(in). */
    public abstract T a(f8.a_2 in) throws IOException;

    /** write(out, value). */
    public abstract void b(f8.b_2 out, T value) throws IOException;
}
