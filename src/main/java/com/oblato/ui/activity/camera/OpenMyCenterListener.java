/*
 * A click handler that starts MyCenterActivity by its explicit package and class name. It uses the
 * Context returned by com.blankj.utilcode.util.a_2.
 */
package com.oblato.ui.activity.camera;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.oblato.ui.activity.me.MyCenterActivity;

public final class OpenMyCenterListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Context context = com.blankj.utilcode.util.a_2.a();
        String packageName = context.getPackageName();
        String cls = MyCenterActivity.class.getName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, cls));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws. An Activity context is used as it is.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
