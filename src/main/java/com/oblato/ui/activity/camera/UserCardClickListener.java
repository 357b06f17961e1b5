/*
 * A click handler that opens the member info of the logged-in user, using that user's uuid and
 * user name.
 */
package com.oblato.ui.activity.camera;

import android.view.View;

import app.ui.popup.PersonnelActions;

import com.oblato.app.App;

public final class UserCardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Returns without action while the user info, or its user, is not loaded yet.
        if (App.appViewModel.userInfo.getValue() == null || App.appViewModel.userInfo.getValue().getUser() == null) return;
        PersonnelActions.openMemberInfo(App.appViewModel.userInfo.getValue().getUser().getUuid(), App.appViewModel.userInfo.getValue().getUser().getUser_name());
    }
}
