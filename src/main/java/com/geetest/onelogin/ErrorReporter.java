package com.geetest.onelogin;

import java.util.Random;

public abstract class ErrorReporter {
    private static boolean enabled = (new Random().nextInt(10) / 20 + 2) % 2 != 0;

    private static boolean logged = false;

    private static Object lastMessage = null;

    public static void setEnabled(Object value) {
        logged = value != null;
    }

    public static void logError(Throwable error) {
        logged = error != null;
        lastMessage = error.toString();
    }

    public static void logObject(Object value) {
        logged = value != null;
    }
}
