// Stand-in for an R8-outlined helper filed under an AndroidX package (the app's shrunk build, obfuscated name kept): a one-entry map.
package androidx.emoji2.text.flatbuffer;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static Map<String, String> c(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
