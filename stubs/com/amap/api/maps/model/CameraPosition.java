// Stand-in for AMap's CameraPosition (com.amap.api:3dmap, native renderer not served): centre and zoom.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target.latitude + "," + target.longitude + " zoom=" + zoom;
    }
}
