// Stand-in for the Flutter embedding's launch settings (io.flutter.embedding.android), a host program: the background
// modes a Flutter page opens with.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque, transparent
    }
}
