// Written from its callers (missing from the tree): reflective checks for the carrier SDKs' classes, methods and fields.
package com.geetest.onelogin;

import java.lang.reflect.Field;

public abstract class ReflectUtils {
    public static boolean classExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasMethod(String className, String name, Class<?>... types) {
        try {
            Class.forName(className).getDeclaredMethod(name, types);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean hasField(String className, String name, Class<?> type) {
        try {
            return Class.forName(className).getDeclaredField(name).getType() == type;
        } catch (Throwable e) {
            return false;
        }
    }

    public static Object getStaticField(String className, String name, Class<?> type) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(null);
            return type.isInstance(value) ? value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
