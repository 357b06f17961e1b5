// Stand-in for Flutter's loader (host program): where the app's Dart bundle would lie.
package io.flutter.view;

public class FlutterMain {
    public static String findAppBundlePath() {
        return "flutter_assets";
    }
}
