// Stand-in for Gson's JsonWriter (com.google.code.gson:gson, R8 name), over the real writer.
package f8;

import com.google.gson.stream.JsonWriter;

public final class b_2 {
    public final JsonWriter out;

    public b_2(JsonWriter out) {
        this.out = out;
    }
}
