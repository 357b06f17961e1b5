package app.talratra;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import x7.h_2;
import x7.i_2;
import x7.t_2;

public final class GsonHolder {
  private static final String CRL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

  public static h_2 gson;

  static {
    h_2 gSonParser;
    i_2 gsonBuilder = new i_2();
    final z7.f_2 clone = gsonBuilder.a.clone();
    clone.d = true;
    gsonBuilder.a = clone;

    gsonBuilder.h = CRL_DATE_FORMAT;
    gsonBuilder.k = false;
    gSonParser = gsonBuilder.a();

    i_2 gsonBuilder2 = new i_2();
    gsonBuilder2.h = CRL_DATE_FORMAT;
    gsonBuilder2.k = false;

    // Map<String, Object> values are read by ObjectTypeAdapter, which keeps whole numbers as Long
    Type type = new e8.a_2<Map<String, Object>>() {}.b;
    gsonBuilder2.b(new ObjectTypeAdapter(), type);
    gSonParser = gsonBuilder2.a();
    gson = gSonParser;

  }

  public static final class ObjectTypeAdapter extends t_2<Object> {
    @Override
    public final void b(f8.b_2 jsonWriter, Object value) throws IOException {
      // Writing emits nothing; this adapter is only meant for reading.
    }

    @Override
    public final Object a(f8.a_2 in) throws IOException {
      Object o;
      LinkedHashMap linkedHashMap;
      int ordinal = in.m0().ordinal();
      if (ordinal == 0) {
        ArrayList arrayList = new ArrayList();
        in.a();
        while (in.B()) {
          arrayList.add(a(in));
        }
        in.e();
        return arrayList;
      } else if (ordinal == 2) {
        linkedHashMap = new LinkedHashMap();
        in.b();
        while (in.B()) {
          linkedHashMap.put(in.g0(), a(in));
        }
        in.g();
        return linkedHashMap;
      } else if (ordinal == 5) {
        return in.k0();
      } else {
        if (ordinal == 6) {
          double nextDouble = in.M();
          if (nextDouble > 9.223372036854776E18d) {
            return nextDouble;
          }
          long parseLong = (long) nextDouble;
          BigDecimal value = BigDecimal.valueOf(nextDouble);
          BigDecimal value2  = BigDecimal.valueOf(parseLong);
          if (value.compareTo(value2) == 0) return parseLong;

          return nextDouble;
        }

        if (ordinal == 7) return in.H();

        if (ordinal == 8) {
          in.i0();
          o = null;
        } else {
          throw new IllegalStateException();
        }
      }
      return o;
    }
  }

}
