package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON to and from objects, through one shared Gson. */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> parseList(Class<T> type, String json) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
