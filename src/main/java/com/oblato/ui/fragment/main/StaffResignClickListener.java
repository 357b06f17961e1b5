package com.oblato.ui.fragment.main;

import android.view.View;

import java.util.HashMap;

import route.FlutterRouteRequest;
import route.RouteDispatcher;

/**
 * 离职管理点击事件监听器
 * <p>
 * 用于处理离职管理按钮的点击事件，跳转到员工离职主列表页面
 */
public final class StaffResignClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        HashMap<String, Object> params = new HashMap<>();
        RouteDispatcher.getInstance().dispatch(
                new FlutterRouteRequest.RouteBuilder()
                        .setFlutterPage("StaffResignMainListPage")
                        .setFlutterArguments(params)
                        .build()
        );
    }
}
