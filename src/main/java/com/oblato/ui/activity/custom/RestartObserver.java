package com.oblato.ui.activity.custom;

import androidx.lifecycle.Observer;

import navigator.ActivityJumper;

public final class RestartObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        ActivityJumper.finishActivity(AddProjectActivity.class);

    }
}
