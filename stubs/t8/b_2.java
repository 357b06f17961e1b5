// Stand-in for FlutterBoost's entry point (obfuscated name), a host program: open(options) hands the route on to the
// delegate the app registers (app.flutter.route.FlutterRouteLauncher), which starts the Flutter host screen.
package t8;

public class b_2 {
    /** FlutterBoost.instance() holder */
    public static final class b_3 {
        public static final b_2 a = new b_2();
    }

    /** FlutterBoostDelegate set up by the app */
    public c_2 delegate;

    /** open(options) */
    public void c(h_2 options) {
        if (delegate != null) delegate.a(options);
    }
}
