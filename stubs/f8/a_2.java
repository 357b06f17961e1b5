// Stand-in for Gson's JsonReader (com.google.code.gson:gson, R8 name), handing on to the real reader.
package f8;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class a_2 {
    private final JsonReader in;

    public a_2(JsonReader in) {
        this.in = in;
    }

    public void a() throws IOException { in.beginArray(); }
    public void b() throws IOException { in.beginObject(); }
    public void e() throws IOException { in.endArray(); }
    public void g() throws IOException { in.endObject(); }
    public boolean B() throws IOException { return in.hasNext(); }
    public boolean H() throws IOException { return in.nextBoolean(); }
    public double M() throws IOException { return in.nextDouble(); }
    public String g0() throws IOException { return in.nextName(); }
    public void i0() throws IOException { in.nextNull(); }
    public String k0() throws IOException { return in.nextString(); }
    public JsonToken m0() throws IOException { return in.peek(); }
}
