// Stand-in for Gson (com.google.code.gson:gson, R8 name), handing on to the real Gson.
package x7;

import com.google.gson.Gson;

public final class h_2 {
    private final Gson gson;

    h_2(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    /** fromJson(json, classOfT), class first as the callers pass it. */
    public <T> T fromJson(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }
}
