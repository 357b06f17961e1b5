package com.oblato.ui.activity.custom;

import android.view.View;

import helper.ActivityNavigator;

public final class AddCustomButtonListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ActivityNavigator.start(AddCustomActivity.class);
    }
}
