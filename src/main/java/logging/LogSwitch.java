package logging;

/**
 * Whether the app's debug logging is on; App.onCreate turns it off.
 */
public final class LogSwitch {
    public static boolean enabled = true;
}
