/*
 * Two JSON helpers built on org.json and regular expressions. jsonEquals compares values
 * structurally, recursing through objects and arrays, and tryEscape backslash-escapes JSON special
 * characters. escapePattern is compiled once in the static initializer and shared by every
 * tryEscape call, each of which makes its own Matcher.
 */
package util.device;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class JsonUtils
{
    /**
     * Matches one character at a time: backslash, double quote, slash, backspace, form feed,
     * newline, carriage return or tab.
     */
    public static final Pattern escapePattern;
    
    static {
        // The first pattern is compiled but not kept.
        Pattern.compile("\\\\.");
        escapePattern = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }
    
    public static boolean jsonEquals(@Nullable final Object o, @Nullable final Object o2) {
        boolean b = false;
        if (o == null && o2 == null) {
            return true;
        }
        if (o != null) {
            if (o2 == null) {
                return false;
            }
            // Object pairs and array pairs are compared structurally. Any other pair, including an
            // object against an array, falls back to equals, so Integer 1 and Long 1 compare
            // unequal.
            if (!(o instanceof JSONObject) || !(o2 instanceof JSONObject)) {
                if (o instanceof JSONArray && o2 instanceof JSONArray) {
                    final JSONArray jsonArray = (JSONArray)o;
                    final JSONArray jsonArray2 = (JSONArray)o2;
                    if (jsonArray.length() != jsonArray2.length()) {
                        return false;
                    }
                    // Elements are paired by index, so [1,2] and [2,1] are unequal.
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        try {
                            if (!jsonEquals(jsonArray.get(i), jsonArray2.get(i))) {
                                return false;
                            }
                        }
                        catch (JSONException ex) {
                            // A read failure counts as inequality instead of being propagated.
                            return false;
                        }
                    }
                    b = true;
                }
                else {
                    b = o.equals(o2);
                }
                return b;
            }
            final JSONObject jsonObject = (JSONObject)o;
            final JSONObject jsonObject2 = (JSONObject)o2;
            // Keys in a JSONObject are unique, so equal counts plus every key of the first being
            // present in the second means the key sets match; one direction of checking is enough.
            if (jsonObject.length() != jsonObject2.length()) {
                return false;
            }
            for (Iterator keys = jsonObject.keys(); keys.hasNext(); ) {
                final String s = (String)keys.next();
                if (!jsonObject2.has(s)) {
                    return false;
                }
                try {
                    java.util.Objects.requireNonNull(s);
                    if (jsonEquals(jsonObject.get(s), jsonObject2.get(s))) {
                        continue;
                    }
                    return false;
                }
                catch (JSONException ex2) {
                    return false;
                }
            }
            b = true;
            return b;
        }
        return false;
    }
    
    // Escapes JSON special characters; returns the input itself when nothing needs escaping.
    @Nullable
    public static String tryEscape(@Nullable String s) {
        escaping: {
            // Null and empty input are returned unchanged, so null in gives null out.
            if (TextUtils.isEmpty(s)) {
                break escaping;
            }
            final Matcher matcher = JsonUtils.escapePattern.matcher(s);
            // The buffer is created only on the first match. If it stays null, nothing needed
            // escaping and the original reference is returned.
            StringBuffer sb = null;
            while (matcher.find()) {
                if (sb == null) {
                    sb = new StringBuffer();
                }
                // Cases are char codes: 92 backslash, 47 slash, 34 quote, 13 carriage return, 12
                // form feed, 10 newline, 9 tab, 8 backspace.
                switch (matcher.group().charAt(0)) {
                    case 92: {
                        // appendReplacement treats backslash as special, so each replacement is
                        // escaped once more; this literal yields two backslashes in the output.
                        matcher.appendReplacement(sb, "\\\\\\\\");
                        break;
                    }
                    case 47: {
                        matcher.appendReplacement(sb, "\\\\/");
                        break;
                    }
                    case 34: {
                        matcher.appendReplacement(sb, "\\\\\\\"");
                        break;
                    }
                    case 13: {
                        matcher.appendReplacement(sb, "\\\\r");
                        break;
                    }
                    case 12: {
                        matcher.appendReplacement(sb, "\\\\f");
                        break;
                    }
                    case 10: {
                        matcher.appendReplacement(sb, "\\\\n");
                        break;
                    }
                    case 9: {
                        matcher.appendReplacement(sb, "\\\\t");
                        break;
                    }
                    case 8: {
                        matcher.appendReplacement(sb, "\\\\b");
                        break;
                    }
                }
            }
            if (sb == null) {
                break escaping;
            }
            // appendTail copies the text after the last match. For input a"b the loop appends a\"
            // and the tail adds b, giving a\"b.
            matcher.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }
}
