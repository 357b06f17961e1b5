/*
 * Handles a click by opening CleanReportActivity with the current month, formatted as yyyy-MM,
 * passed under the key stat_month.
 */
package com.oblato.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import navigation.ActivityNavigator;

import com.blankj.utilcode.util.TimeUtils;
import com.oblato.ui.activity.clean.CleanReportActivity;

/**
 * 保洁月报点击事件监听器
 * <p>
 * 用于处理保洁月报按钮的点击事件，跳转到保洁报表页面
 */
public final class CleanReportClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The month is read from the device clock at click time, so each click opens the report on
        // the month it happens in.
        bundle.putString("stat_month", "" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM"));
        ActivityNavigator.startActivity(CleanReportActivity.class, bundle);
    }
}
