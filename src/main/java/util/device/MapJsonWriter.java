/*
 * Writes a String-to-String map into a StringBuilder as a flat JSON-style object. Each key and
 * each non-null value is wrapped in double quotes, and null values are written as the bare word
 * null. Entry order follows HashMap iteration, which is unspecified.
 */
package util.device;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;

public final class MapJsonWriter
{
    public static void appendMap(@NonNull final StringBuilder sb, @NonNull final HashMap<String, String> hashMap) {
        sb.append("{");
        final Iterator iterator = hashMap.keySet().iterator();
        boolean b = true;
        while (iterator.hasNext()) {
            final String s = (String)iterator.next();
            // The flag is true only before the first entry, so commas go only between entries; an
            // empty map gives {}.
            if (!b) {
                sb.append(",");
            }
            final String s2 = hashMap.get(s);
            sb.append("\"").append(s).append("\":");
            if (s2 == null) {
                sb.append("null");
            }
            else {
                sb.append("\"").append(s2).append("\"");
            }
            b = false;
        }
        sb.append("}");
    }
}
