/*
 * An empty interface; implementing it adds no methods or behaviour.
 */
package com.geetest.onelogin;

public interface Marker {
}
