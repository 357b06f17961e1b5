/*
 * Keeps a prepared Bundle and starts CleanReportActivity with it once a project is picked in a
 * PagerDrawerPopup.
 */
package app.home.click;

import android.os.Bundle;

import navigation.ActivityNavigator;

import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.ui.activity.clean.CleanReportActivity;

public final class ReportOpenCallback implements PagerDrawerPopup.ProjectSelectListener {
    public final Bundle bundle;

    public ReportOpenCallback(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onProjectSelected(String str, String str2) {
        ActivityNavigator.startActivity(CleanReportActivity.class, this.bundle);
    }
}
