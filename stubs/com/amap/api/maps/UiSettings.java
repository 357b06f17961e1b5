// Stand-in for AMap's UiSettings (com.amap.api:3dmap, native renderer not served): the map controls' switches.
package com.amap.api.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled;
    public boolean zoomControlsEnabled = true;
    public boolean compassEnabled;
    public boolean scaleControlsEnabled;
    public boolean zoomGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public int logoPosition;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
