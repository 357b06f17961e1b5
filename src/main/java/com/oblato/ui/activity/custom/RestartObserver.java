/*
 * Observer that, whatever value arrives, asks ActivityStack to finish AddProjectActivity.
 */
package com.oblato.ui.activity.custom;

import androidx.lifecycle.Observer;

import app.util.ActivityStack;

public final class RestartObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        ActivityStack.INSTANCE.finishActivity(AddProjectActivity.class);

    }
}
