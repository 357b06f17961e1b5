// Stand-in for Flutter's activity launch settings (host program): the background modes a Flutter page opens with.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
