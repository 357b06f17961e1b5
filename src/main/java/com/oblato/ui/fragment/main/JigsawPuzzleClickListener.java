/*
 * Handles a click by opening the jigsawPuzzlePage route, passing the current user's name as
 * reporter_name when one is available.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import com.oblato.app.App;

import java.util.HashMap;

import t8.h_2;
import t8.b_2;

/**
 * JigsawPuzzle点击事件监听器
 * <p>
 * 用于处理JigsawPuzzle按钮的点击事件，跳转到拼图页面
 */
public final class JigsawPuzzleClickListener implements View.OnClickListener {


    @Override
    public void onClick(View v) {
        HashMap<String, Object> params = new HashMap<>();
        // Each step is null-checked because the view model, its userInfo value or the user may be
        // absent; if any is, the page opens with an empty params map.
        if (App.appViewModel != null && App.appViewModel.userInfo.getValue() != null && App.appViewModel.userInfo.getValue().getUser() != null) {
            params.put("reporter_name", "" + App.appViewModel.userInfo.getValue().getUser().getUser_name());
        }
        h_2.a_2 route = new h_2.a_2();
        route.a = "jigsawPuzzlePage";
        route.b = params;
        b_2.b_3.a.c(route.a());
    }
}
