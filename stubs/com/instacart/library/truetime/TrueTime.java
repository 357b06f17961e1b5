// Stand-in for TrueTime (com.instacart.library.truetime), an NTP clock: no time server is reached from here,
// so initialize() fails with IOException and now() refuses, as TrueTime does before a successful sync.
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private static final TrueTime INSTANCE = new TrueTime();

    public static TrueTime build() {
        return INSTANCE;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static Date now() {
        throw new IllegalStateException("You need to call init() on TrueTime at least once.");
    }

    public void initialize() throws IOException {
        throw new IOException("no NTP server configured");
    }
}
