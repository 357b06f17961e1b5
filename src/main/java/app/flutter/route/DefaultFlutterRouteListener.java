/*
 * Empty implementation of a_2 that adds no members of its own.
 */
package app.flutter.route;

import h3.b_2.a_2;

public final class DefaultFlutterRouteListener implements a_2 {
}
