/*
 * A Handler whose messages run on the Looper passed to the constructor.
 */
package app.cast.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {

    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
