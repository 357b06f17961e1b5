package hint;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.popup.AppHelper;
import util.SpUtil;

/** How the camera's shutter works, shown until the user has acknowledged it once. */
public final class CameraHintDialog {
    private static final String KEY_SHOWN = "CAMERA_HINT_SHOWN";
    private final AppCompatActivity activity;

    public CameraHintDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void show() {
        if (SpUtil.getBoolean(KEY_SHOWN, false)) return;
        AppHelper.showSimpleConfirm(activity, "温馨提示", "点击拍照，长按录像", "知道了",
                () -> SpUtil.putBoolean(KEY_SHOWN, true));
    }
}
