/*
 * Holds a flags constant of zero, set in the static initializer.
 */
package app.cast.internal;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
