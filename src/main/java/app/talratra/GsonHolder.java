/*
 * Builds one shared Gson in a static initializer, using the date pattern "yyyy-MM-dd HH:mm:ss" and
 * a custom adapter for Map<String, Object>. That adapter walks the JSON tokens recursively. It
 * yields ArrayList for arrays, LinkedHashMap for objects (keeping key order), and plain values for
 * strings, booleans and null, with numbers coming back as Long when whole and Double otherwise.
 */
package app.talratra;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class GsonHolder {
  private static final String CRL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  public static Gson gson;

  static {
    Gson gSonParser;
    GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();

    gsonBuilder.setDateFormat(CRL_DATE_FORMAT);
    gSonParser = gsonBuilder.create();

    GsonBuilder gsonBuilder2 = new GsonBuilder();
    gsonBuilder2.setDateFormat(CRL_DATE_FORMAT);

    // Map<String, Object> values are read by ObjectTypeAdapter, which keeps whole numbers as Long
    Type type = new TypeToken<Map<String, Object>>() {}.getType();
    gsonBuilder2.registerTypeAdapter(type, new ObjectTypeAdapter());
    gSonParser = gsonBuilder2.create();
    // gson is the instance built from gsonBuilder2, which has no @Expose filter, so every field is
    // serialised.
    gson = gSonParser;

  }

  public static final class ObjectTypeAdapter extends TypeAdapter<Object> {
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
      // Writing emits nothing; this adapter is only meant for reading.
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
      Object o;
      LinkedHashMap linkedHashMap;
      // Ordinals follow Gson's JsonToken order: 0 BEGIN_ARRAY, 2 BEGIN_OBJECT, 5 STRING, 6 NUMBER,
      // 7 BOOLEAN, 8 NULL; any other token, such as END_DOCUMENT, throws.
      int ordinal = in.peek().ordinal();
      if (ordinal == 0) {
        ArrayList arrayList = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
          // Each element goes back through read, so nested arrays and objects of any depth are
          // built the same way.
          arrayList.add(read(in));
        }
        in.endArray();
        return arrayList;
      } else if (ordinal == 2) {
        linkedHashMap = new LinkedHashMap();
        in.beginObject();
        while (in.hasNext()) {
          linkedHashMap.put(in.nextName(), read(in));
        }
        in.endObject();
        return linkedHashMap;
      } else if (ordinal == 5) {
        return in.nextString();
      } else {
        if (ordinal == 6) {
          double nextDouble = in.nextDouble();
          // Values above Long.MAX_VALUE stay Double, since the long cast would clamp them.
          if (nextDouble > 9.223372036854776E18d) {
            return nextDouble;
          }
          long parseLong = (long) nextDouble;
          BigDecimal value = BigDecimal.valueOf(nextDouble);
          BigDecimal value2  = BigDecimal.valueOf(parseLong);
          // Equal BigDecimals mean the double had no fractional part: 3.0 casts to 3 and compares
          // equal, giving Long 3, while 2.5 casts to 2, differs, and stays Double 2.5.
          if (value.compareTo(value2) == 0) return parseLong;

          return nextDouble;
        }

        if (ordinal == 7) return in.nextBoolean();

        if (ordinal == 8) {
          in.nextNull();
          o = null;
        } else {
          throw new IllegalStateException();
        }
      }
      return o;
    }
  }

}
