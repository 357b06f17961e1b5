/*
 * Click handler that opens AddCompanyProjectActivity with no extras; ProjectManagerActivity
 * attaches it to its toolbar right text.
 */
package com.oblato.ui.activity.project;

import android.view.View;

import navigation.ActivityNavigator;

public final class AddProjectMenuListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ActivityNavigator.startActivity(AddCompanyProjectActivity.class);

    }
}
