/*
 * Reads and writes strings in the private shared-preferences file "geetest", reached through the
 * application context that AppContextHolder holds. Both accessors swallow every exception: a read
 * then returns the caller's default and a write is dropped. Writes go through EditorCompat, which
 * looks up Editor.apply once by reflection. It falls back to the synchronous commit when that
 * method is missing or invoking it fails.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.lang.reflect.Method;

public abstract class PrefsUtil {
    public static String getString2(String key, String def) {
        try {
            // A missing context or any other failure lands in the catch and yields def.
            return getPrefs("geetest").getString(key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void putString(String key, String val) {
        try {
            SharedPreferences prefs = getPrefs("geetest");
            if (prefs == null) {
                return;
            }

            Editor editor = prefs.edit();
            if (editor == null) {
                return;
            }

            editor.putString(key, val);
            EditorCompat.apply(editor);
        } catch (Exception e) {
        }
    }

    private static SharedPreferences getPrefs(String name) {
        return AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public abstract static class EditorCompat {
        /**
         * Resolved once, when the class is first used; if the lookup fails this stays null, and
         * every later call uses commit.
         */
        private static final Method applyMethod = lookupApply();

        private static Method lookupApply() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        }

        // Uses apply() when available, otherwise falls back to commit().
        public static void apply(Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            editor.commit();
        }
    }
}
