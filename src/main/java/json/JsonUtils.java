package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON to and from objects, through one shared Gson. */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** null for a text that is not JSON of that shape (a downloaded file, a page) */
    public static <T> T fromJson(Class<T> type, String json) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> parseList(Class<T> type, String json) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
