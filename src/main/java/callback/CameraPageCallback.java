package callback;

/**
 * A camera screen told when the device's location service is switched on or off.
 */
public interface CameraPageCallback {
    void onLocationServiceChanged(boolean enabled);
}
