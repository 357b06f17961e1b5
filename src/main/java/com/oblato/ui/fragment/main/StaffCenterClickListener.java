/*
 * Handles a click by calling PersonnelActions.addPersonnel with type 0 and two empty strings.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import app.ui.popup.PersonnelActions;

/**
 * 员工中心点击事件监听器
 */
public final class StaffCenterClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        PersonnelActions.addPersonnel(0, "", "");
    }
}
