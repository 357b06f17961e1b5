/*
 * Two mutable static settings: a 6000 ms default timeout and an enabled flag that starts false.
 */
package app.cast.internal;

public final class CastConfig {
    public static long DEFAULT_TIMEOUT_MS = 6000;
    public static boolean enabled = false;
}
