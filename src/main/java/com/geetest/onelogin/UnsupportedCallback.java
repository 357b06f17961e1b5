/*
 * Reports itself unsupported, and onCallback only counts down the latch of a non-null marker. The
 * cast throws for any marker that is not a CountDownMarker.
 */
package com.geetest.onelogin;

public class UnsupportedCallback implements CallbackListener{
    @Override
    public void onCallback(Marker marker) {
        if (marker == null) {
            return;
        }
        OneLoginException exception = new OneLoginException("Unsupported");
        ((CountDownMarker) marker).latch.countDown();
    }

    @Override
    public boolean isSupported() {
        return false;
    }

}
