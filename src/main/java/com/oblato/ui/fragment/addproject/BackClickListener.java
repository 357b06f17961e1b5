/*
 * Clicking the attached view sets the shared app view model's previousStep value to 0.
 */
package com.oblato.ui.fragment.addproject;

import android.view.View;

import com.oblato.app.App;

public final class BackClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        App.appViewModel.previousStep.setValue(0);
    }

}
