/*
 * Opens noticeMessagePage through PersonnelActions.openPage with an empty parameter map on every
 * click, with no permission check.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import java.util.HashMap;

import app.ui.popup.PersonnelActions;

public final class NoticeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

        HashMap map = new HashMap<>();
        PersonnelActions.openPage(map, "noticeMessagePage");

    }


}
