/*
 * When map setup fails, passes a network error message to ToastUtils and calls
 * StartActivity.navigateToMain, so startup continues without map info.
 */
package com.oblato.ui.activity;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

public final class MapInitErrorObserver implements Observer<Object> {
    public final StartActivity activity;

    public MapInitErrorObserver(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ToastUtils.a("地图服务初始化失败，请检查网络");
        activity.navigateToMain();
    }
}
