/*
 * Click handler that fills an h_2.a_2 builder with the "workAddTaskPage" key and a parameter map
 * and passes the built result to b_2.b_3.a.c.
 */
package com.oblato.ui.fragment.todo;

import android.view.View;

import java.util.HashMap;

import app.startup.StoragePaths;
import t8.b_2;
import t8.h_2;

public final class AddWorkTaskClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        // "choose" is "1" only when StoragePaths.chooseEnabled is true and chooseLocked is false;
        // in every other case it is "2".
        map.put("choose", (!StoragePaths.chooseLocked && StoragePaths.chooseEnabled) ? "1" : "2");
        h_2.a_2 builder = new h_2.a_2();
        builder.a = "workAddTaskPage";
        builder.b = map;
        b_2.b_3.a.c(builder.a());
    }
}
