/*
 * Opens the staff-selection screen when the view is clicked, passing three fixed extras in a
 * bundle.
 */
package com.oblato.ui.activity.depart;

import android.os.Bundle;
import android.view.View;

import com.oblato.ui.activity.personnel.SelectPersonnelActivity;

import navigation.ActivityNavigator;

public final class SelectPersonnelClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // A new bundle is built on each click, so every launch gets the same three extras.
        Bundle bundle = new Bundle();
        bundle.putInt("is_head_office", 2);
        bundle.putBoolean("row_visible", true);
        bundle.putString("tab_title", "选择要离职的人员");
        ActivityNavigator.startActivity(SelectPersonnelActivity.class, bundle);
    }
}
