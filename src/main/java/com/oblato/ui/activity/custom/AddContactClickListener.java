/*
 * Click handler that opens AddCompanyActivity with no uuid and only a jump_type of "2" in its
 * extras, the same jump_type the contact list sends when editing.
 */
package com.oblato.ui.activity.custom;

import android.os.Bundle;
import android.view.View;

import navigation.ActivityNavigator;

public final class AddContactClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_type", "2");
        ActivityNavigator.startActivity(AddCompanyActivity.class, bundle);

    }
}
