/*
 * Click handler for the Back button that sets the shared previous-step value to 2.
 */
package com.oblato.ui.fragment.addproject;

import android.view.View;

import com.oblato.app.App;

public final class SetStateOnClick implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        //上一步
        App.appViewModel.previousStep.setValue(2);
    }
}
