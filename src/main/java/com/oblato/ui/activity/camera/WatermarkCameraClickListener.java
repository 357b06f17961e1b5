/*
 * A click listener that ignores the clicked view and only calls a_2.b().
 */
package com.oblato.ui.activity.camera;

import android.view.View;

import com.blankj.utilcode.util.a_2;

public final class WatermarkCameraClickListener implements View.OnClickListener{

    @Override
    public final void onClick(View view) {
        a_2.b();
    }
}
