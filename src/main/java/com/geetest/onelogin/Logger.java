/*
 * Routes log lines to a method found by reflection. init resolves a class by name, reads one of
 * its static fields, and looks up a single-String method on that object; after that, log calls
 * invoke the method with "tag [X] msg". Level-filtered calls print only when the configured level
 * is at or below their own rank, from 1 for verbose to 5 for error, while errorForce ignores the
 * level. Until init succeeds, all output is silently dropped.
 */
package com.geetest.onelogin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class Logger {
    private static String tag = "";
    private static boolean enabled = false;
    private static Object logTarget = null;
    private static Method logMethod = null;
    /**
     * The default of 1 lets every level through. setLevel(3), for example, drops verbose and debug
     * but still prints info, warn and error.
     */
    private static int level = 1;

    public static boolean isEnabled() {
        return enabled;
    }

    // args: class name, static field name, logging method name (String parameter), optional default tag
    public static void init(String[] args) {
        try {
            Class cls = Class.forName(args[0]);
            Field staticField = cls.getDeclaredField(args[1]);
            // The argument is ignored for a static field, so this yields the field's value. A
            // non-static field would throw here and leave logging disabled.
            logTarget = staticField.get(cls);
            logMethod = logTarget.getClass().getMethod(args[2], String.class);
            // This is set only after both lookups succeed, so any failure above, including fewer
            // than three args, keeps logging off.
            enabled = true;
            if (args.length == 4) {
                tag = args[3];
            }
        } catch (Exception e) {
            ErrorReporter.logError(e);
        }

    }

    private static void printLog(String type, String tag, String msg) {
        if (enabled && logTarget != null && logMethod != null) {
            StringBuilder msgBuilder = new StringBuilder();
            // With tag "OL" and debug("x"), the line sent is "OL [D] x". The default empty tag
            // makes the line start with a space.
            msgBuilder.append(tag).append(" [").append(type).append("] ").append(msg);

            try {
                logMethod.invoke(logTarget, msgBuilder.toString());
            } catch (Exception e) {
            }

        }
    }

    public static void errorForce(String msg) {
        errorForce(tag, msg);
    }

    public static void setLevel(int l) {
        level = l;
    }

    public static void errorForce(String tag, String msg) {
        printLog("E", tag, msg);
    }

    public static void error(String msg) {
        error(tag, msg);
    }

    public static void verbose(String msg) {
        verbose(tag, msg);
    }

    public static void debug(String msg) {
        debug(tag, msg);
    }

    public static void info(String msg) {
        info(tag, msg);
    }

    public static void warn(String msg) {
        warn(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (level <= 1) {
            printLog("V", tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (level <= 2) {
            printLog("D", tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (level <= 3) {
            printLog("I", tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (level <= 4) {
            printLog("W", tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (level <= 5) {
            printLog("E", tag, msg);
        }
    }

    public static Object isLoggerReady() {
        return enabled && logTarget != null && logMethod != null;
    }
}
