// Stand-in for the app's missing camera settings writer (camera.CameraConfigSaver): keeps CameraConfig's switches
// in the key-value store.
package camera;

import app.security.util.DeviceSecurityHelper;

public final class CameraConfigSaver {
    private CameraConfigSaver() {
    }

    public static void save() {
        DeviceSecurityHelper.putBoolean("CAMERA_IS_MARK", CameraConfig.isMark);
        DeviceSecurityHelper.putBoolean("CAMERA_IS_SAVE_TO_PHONE", CameraConfig.isSaveToPhone);
        DeviceSecurityHelper.putBoolean("CAMERA_IS_SAVE_ORIGIN_PIC", CameraConfig.isSaveOriginPic);
    }
}
