/*
 * PagerDrawerPopup project-selection callback that ignores the chosen project and member ids and
 * only opens CheckPermissionActivity.
 */
package com.oblato.ui.activity.main;

import navigation.ActivityNavigator;

import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.ui.activity.CheckPermissionActivity;

public final class CheckPermissionOnConfirm implements PagerDrawerPopup.ProjectSelectListener {
    @Override
    public final void onProjectSelected(String projectId, String memberId) {
        ActivityNavigator.startActivity(CheckPermissionActivity.class);
    }
}
