/*
 * Click handler that opens SelectPersonnelActivity with fixed extras: multiple, role_id 6 and
 * is_head_office.
 */
package com.oblato.ui.activity.project;

import android.os.Bundle;
import android.view.View;

import com.oblato.ui.activity.personnel.SelectPersonnelActivity;

import navigation.ActivityNavigator;

public final class SelectPersonnelClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Bundle extras = new Bundle();
        extras.putInt("multiple", 1);
        extras.putInt("role_id", 6); // 角色
        extras.putInt("is_head_office", 1);
        ActivityNavigator.startActivity(SelectPersonnelActivity.class, extras);


    }
}
