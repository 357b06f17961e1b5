// Stand-in for GsonBuilder (com.google.code.gson:gson, R8 name): its fields as the callers set them, built into a real Gson.
package x7;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    /** The excluder. */
    public z7.f_2 a = new z7.f_2();
    /** The date pattern. */
    public String h;
    /** complexMapKeySerialization. */
    public boolean k;
    private final Map<Type, t_2<?>> adapters = new LinkedHashMap<>();

    /** registerTypeAdapter(type, adapter). */
    public i_2 b(t_2<?> adapter, Type type) {
        adapters.put(type, adapter);
        return this;
    }

    /** create(). */
    public h_2 a() {
        GsonBuilder builder = new GsonBuilder();
        if (a.d) builder.excludeFieldsWithoutExposeAnnotation();
        if (h != null) builder.setDateFormat(h);
        if (k) builder.enableComplexMapKeySerialization();
        for (Map.Entry<Type, t_2<?>> entry : adapters.entrySet()) {
            @SuppressWarnings("unchecked") t_2<Object> adapter = (t_2<Object>) entry.getValue();
            builder.registerTypeAdapter(entry.getKey(), new TypeAdapter<Object>() {
                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    adapter.b(new f8.b_2(out), value);
                }

                @Override
                public Object read(JsonReader in) throws IOException {
                    return adapter.a(new f8.a_2(in));
                }
            });
        }
        return new h_2(builder.create());
    }
}
