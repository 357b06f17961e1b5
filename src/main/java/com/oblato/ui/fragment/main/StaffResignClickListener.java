/*
 * Handles a click by opening StaffResignMainListPage with an empty params map: route.a takes the
 * page name and route.b the params before route.a() is passed to b_2.b_3.a.c.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import java.util.HashMap;

import t8.h_2;
import t8.b_2;

/**
 * 离职管理点击事件监听器
 * <p>
 * 用于处理离职管理按钮的点击事件，跳转到员工离职主列表页面
 */
public final class StaffResignClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        HashMap<String, Object> params = new HashMap<>();
        h_2.a_2 route = new h_2.a_2();
        route.a = "StaffResignMainListPage";
        route.b = params;
        b_2.b_3.a.c(route.a());
    }
}
