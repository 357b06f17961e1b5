package fddweb;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.oblato.app.fdd.FddWebActivity;

/** Opens the app's settings page; coming back re-runs the permission check of requestCode. */
public final class PermissionDialogConfirmListener implements DialogInterface.OnClickListener {
    public final FddWebActivity activity;
    public final int requestCode;

    public PermissionDialogConfirmListener(FddWebActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
