/*
 * Reacts to a successful leave submission. For any emitted value, ignoring its content, it raises
 * the app-wide refresh event, stores a true "JUMP_TODO_PAGE" flag and returns to MainActivity with
 * the screens above it cleared.
 */
package com.oblato.ui.activity.depart;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;
import com.oblato.ui.activity.main.MainActivity;

import navigation.ActivityNavigator;
import util.SpUtil;

public final  class SubmitSuccessObserver implements Observer<Object> {
    @Override
    public void onChanged(Object value) {
        ToastUtils.a("操作成功");
        App.appViewModel.refreshEvent.setValue(Boolean.TRUE);
        SpUtil.putBoolean("JUMP_TODO_PAGE", true);
        Bundle bundle = new Bundle();
        ActivityNavigator.startActivityClearTop(MainActivity.class, bundle);
    }
}
