// Stand-in for the app's missing camera settings holder (camera.CameraConfig): the three switches of the camera
// settings screen, read from the key-value store.
package camera;

import app.security.util.DeviceSecurityHelper;

public final class CameraConfig {
    public static boolean isMark = DeviceSecurityHelper.getBoolean("CAMERA_IS_MARK", true);
    public static boolean isSaveToPhone = DeviceSecurityHelper.getBoolean("CAMERA_IS_SAVE_TO_PHONE", false);
    public static boolean isSaveOriginPic = DeviceSecurityHelper.getBoolean("CAMERA_IS_SAVE_ORIGIN_PIC", false);

    private CameraConfig() {
    }
}
