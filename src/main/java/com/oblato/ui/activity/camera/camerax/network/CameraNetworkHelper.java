package com.oblato.ui.activity.camera.camerax.network;

import android.app.Activity;

/** The CameraX page's network-diagnosis helper: holds the page and the callback that pauses its preview while a diagnosis runs. */
public class CameraNetworkHelper {
    public interface NetworkCallback {
        void onDiagnosisStarted();

        void onDiagnosisFinished();

        boolean isActive();
    }

    private Activity activity;
    private NetworkCallback callback;

    public CameraNetworkHelper(Activity activity, NetworkCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Lets go of the page and its callback when the page is destroyed. */
    public void release() {
        callback = null;
        activity = null;
    }
}
