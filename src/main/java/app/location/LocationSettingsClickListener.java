package app.location;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the system location settings when the dialog button is clicked.
 */
public final class LocationSettingsClickListener
    implements DialogInterface.OnClickListener
{
    // Attributes
    public final LocationTracker helper;

    // Constructors
    public LocationSettingsClickListener(LocationTracker helper) {
        this.helper = helper;
    }

    // Public methods
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LocationTracker helper = this.helper;
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        helper.activity.get().startActivityForResult(intent, 0);
    } // onClick()

} // class LocationSettingsClickListener
