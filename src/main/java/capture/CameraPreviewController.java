package capture;

import android.app.Activity;
import android.view.View;

import com.oblato.app.weight.dialog.PagerDrawerPopup;

import app.startup.StoragePaths;
import app.ui.popup.AppHelper;

/** The project line over the camera preview: a tap opens the project drawer on the current project; a pick goes to the listener. */
public final class CameraPreviewController {
    private String projectUuid = "";

    public CameraPreviewController(Activity activity, View infoPanel, PagerDrawerPopup.ProjectSelectListener listener) {
        infoPanel.setOnClickListener(v -> AppHelper.showPagerDrawer(activity, projectUuid, true, false,
                StoragePaths.isCompanyLeader, listener));
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }
}
