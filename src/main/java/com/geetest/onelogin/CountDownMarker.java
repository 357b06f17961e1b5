// Written from its callers (missing from the tree): a marker whose latch a device-id source counts down when it has answered.
package com.geetest.onelogin;

import java.util.concurrent.CountDownLatch;

public class CountDownMarker implements Marker {
    public final CountDownLatch latch = new CountDownLatch(1);
}
