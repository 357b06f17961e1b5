/*
 * When the balance text is clicked, opens balanceMainPostPage with an empty parameter map, but
 * only if StoragePaths grants balance view or manage rights; otherwise the click does nothing.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import java.util.HashMap;

import app.startup.StoragePaths;

import app.ui.popup.PersonnelActions;

public final class BalanceClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (StoragePaths.canViewBalance || StoragePaths.canManageBalance || StoragePaths.canViewBalance) {
            PersonnelActions.openPage(new HashMap<>(), "balanceMainPostPage");
        }
    }
}
