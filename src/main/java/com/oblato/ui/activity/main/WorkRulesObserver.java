package com.oblato.ui.activity.main;

import androidx.lifecycle.Observer;

import app.ui.popup.AppHelper;

import com.oblato.data.mode.project.WorkRulesEntity;

/**
 * Passes each emitted WorkRulesEntity straight to AppHelper.saveWorkRules; a value of any other
 * type fails the cast.
 */
public final class WorkRulesObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        AppHelper.saveWorkRules((WorkRulesEntity) obj);
    }
}
