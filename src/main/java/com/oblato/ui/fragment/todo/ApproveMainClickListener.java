/*
 * On click, fills an h_2.a_2 object with the key "appRoveMainPage" and an empty HashMap, then
 * passes its a() result to the shared b_2.b_3.a instance's c method.
 */
package com.oblato.ui.fragment.todo;

import android.view.View;

import java.util.HashMap;

import t8.b_2;
import t8.h_2;

/**
 * <pre>
 *     desc   : 跳转审批首页
 * </pre>
 */

public final class ApproveMainClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        b_2 dispatcher = b_2.b_3.a;
        h_2.a_2 builder = new h_2.a_2();
        builder.a = "appRoveMainPage";
        builder.b = new HashMap<>();
        dispatcher.c(builder.a());
    }
}
