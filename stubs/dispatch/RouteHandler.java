// Stand-in for FlutterBoost's event listener (com.idlefish:flutter_boost, host program; renamed): handles an event
// the Flutter side sends, by name, with its arguments.
package dispatch;

import java.util.Map;

public interface RouteHandler {
    void onRoute(String event, Map<String, Object> args);
}
