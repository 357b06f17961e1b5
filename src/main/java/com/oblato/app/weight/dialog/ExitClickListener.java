/*
 * Ends the whole process with exit status 0 on any click, through System.exit.
 */
package com.oblato.app.weight.dialog;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {

    public ExitClickListener(){}

    @Override
    public void onClick(View view) {
        System.exit(0);
    }
}
