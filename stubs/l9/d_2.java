// Stand-in for Gson (com.google.code.gson:gson, R8 name), handing on to the real Gson.
package l9;

import com.google.gson.Gson;

public final class d_2 {
    private final Gson gson = new Gson();

    /** fromJson(json, classOfT). */
    public <T> T h(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
