// Stand-in for FlutterBoost's debug switch (host program; renamed).
package app.boost;

public final class BoostConfig {
    public static boolean debugEnabled;
}
