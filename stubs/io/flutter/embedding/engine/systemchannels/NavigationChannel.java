// Stand-in for Flutter's navigation channel (host program): the route the Flutter side starts on.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    public String initialRoute;

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }
}
