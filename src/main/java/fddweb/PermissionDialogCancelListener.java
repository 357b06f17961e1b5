package fddweb;

import android.content.DialogInterface;

import com.oblato.app.fdd.FddWebActivity;

/** Permissions refused for good: the pending file input is freed and the sign page closes. */
public final class PermissionDialogCancelListener implements DialogInterface.OnClickListener {
    public final FddWebActivity activity;

    public PermissionDialogCancelListener(FddWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ListenerRegistry.getInstance().cancelUpload();
        dialog.dismiss();
        activity.finish();
    }
}
