// Stand-in for the urllauncher Flutter plugin's generated messages (pub package, runs in the Flutter host): its host API.
package io.flutter.plugins.urllauncher;

public class Messages {
    public interface UrlLauncherApi {
    }
}
