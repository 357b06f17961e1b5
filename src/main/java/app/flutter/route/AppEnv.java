/*
 * Holds the environment name as a mutable static string that starts as "release".
 */
package app.flutter.route;

public final class AppEnv {
    public static String environment = "release";


}
