// Stand-in for MMKV's key-value store (com.tencent:mmkv), whose native code cannot run here: kept in a properties file under the root dir.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (Exception ignored) {
            }
        }
    }

    /** initialize(rootDir): where the stores live (stores are opened afresh from there); returns the root dir. */
    public static String i(String dir) {
        rootDir = dir;
        defaultInstance = null;
        new File(dir).mkdirs();
        return dir;
    }

    /** defaultMMKV(): the store named "mmkv.default" under the root dir. */
    public static synchronized MMKV e() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        return defaultInstance;
    }

    private synchronized void put(String key, String value) {
        if (value == null) values.remove(key);
        else values.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (Exception ignored) {
        }
    }

    /** decodeBool(key, defaultValue). */
    public synchronized boolean a(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /** decodeInt(key, defaultValue), value before key as the caller passes it. */
    public synchronized int b(int defaultValue, String key) {
        String value = values.getProperty(key);
        try {
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** decodeString(key): null when absent. */
    public String c(String key) {
        return d(key, null);
    }

    /** decodeString(key, defaultValue). */
    public synchronized String d(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    /** encode(key, int), value before key as the caller passes it. */
    public boolean f(int value, String key) {
        put(key, Integer.toString(value));
        return true;
    }

    /** encode(key, String); a null value removes the key. */
    public boolean g(String key, String value) {
        put(key, value);
        return true;
    }

    /** encode(key, boolean). */
    public boolean h(String key, boolean value) {
        put(key, Boolean.toString(value));
        return true;
    }

    /** removeValueForKey(key). */
    public void j(String key) {
        put(key, null);
    }

    /** clearAll(): drops every key. */
    public synchronized void clearAll() {
        values.clear();
        put("", null);
    }

}
