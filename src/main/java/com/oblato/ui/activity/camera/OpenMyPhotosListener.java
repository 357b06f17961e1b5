/*
 * A click handler that starts MyPhotosActivity through ActivityNavigator. The clicked view is not
 * used.
 */
package com.oblato.ui.activity.camera;

import android.view.View;

import navigation.ActivityNavigator;

import com.oblato.ui.activity.me.MyPhotosActivity;

public final class OpenMyPhotosListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        ActivityNavigator.startActivity(MyPhotosActivity.class);
    }
}
