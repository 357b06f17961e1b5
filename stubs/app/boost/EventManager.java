// Stand-in for FlutterBoost's plugin state (host program; renamed): the route launcher and the event listeners by name.
package app.boost;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import dispatch.RouteHandler;

public final class EventManager {
    public t8.c_2 routeLauncher;
    public final Map<String, LinkedList<RouteHandler>> listeners = new HashMap<>();
}
