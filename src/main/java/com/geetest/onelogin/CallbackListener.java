// Written from its callers (missing from the tree): a device-id source that may answer through a marker.
package com.geetest.onelogin;

public interface CallbackListener {
    void onCallback(Marker marker);

    boolean isSupported();
}
