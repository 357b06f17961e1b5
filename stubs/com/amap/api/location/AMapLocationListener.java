// Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api:location), whose native code cannot run on the JVM.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
