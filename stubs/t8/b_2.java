// Stand-in for FlutterBoost's entry point (obfuscated name), a host program. It is the object dispatch.RouteDispatcher
// stands for too and reads that one's state: open(options) hands the route to the launcher the app registers there
// (app.flutter.route.FlutterRouteLauncher), which starts the Flutter host screen.
package t8;

import dispatch.RouteDispatcher;

public class b_2 {
    /** FlutterBoost.instance() holder */
    public static final class b_3 {
        public static final b_2 a = new b_2();
    }

    /** open(options) */
    public void c(h_2 options) {
        c_2 launcher = RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.routeLauncher;
        if (launcher != null) launcher.a(options);
    }
}
