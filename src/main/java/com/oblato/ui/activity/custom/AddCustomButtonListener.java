/*
 * Click handler that opens AddCustomActivity through ActivityNavigator with no extras; the
 * customer list attaches it to its bottom add button.
 */
package com.oblato.ui.activity.custom;

import android.view.View;

import navigation.ActivityNavigator;

public final class AddCustomButtonListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(AddCustomActivity.class);
    }
}
