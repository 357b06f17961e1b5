// Stand-in for AMap's Circle (com.amap.api:3dmap, native renderer not served): a range circle kept by its map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Circle {
    private final AMap map;
    public final LatLng center;
    public final double radius;

    public Circle(AMap map, CircleOptions options) {
        this.map = map;
        this.center = options.center;
        this.radius = options.radius;
    }

    public void remove() {
        map.circles.remove(this);
    }
}
