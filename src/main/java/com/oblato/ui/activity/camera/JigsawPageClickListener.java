/*
 * A click handler that fills h_2.a_2 with "jigsawPuzzlePage" and a parameter map, then passes the
 * built value to b_2.b_3.a.c.
 */
package com.oblato.ui.activity.camera;

import android.view.View;

import com.oblato.app.App;

import java.util.HashMap;

import t8.b_2;
import t8.h_2;

public final class JigsawPageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        // Each link of the chain is null-checked. If any link is missing, the map is sent empty,
        // without reporter_name.
        if (App.appViewModel != null && App.appViewModel.userInfo.getValue()!=null&& App.appViewModel.userInfo.getValue().getUser()!=null){
            // Adding to "" turns a null user name into the text "null" instead of a null value.
            String reporterName = "" + App.appViewModel.userInfo.getValue().getUser().getUser_name();
            map.put("reporter_name", reporterName);
        }
        h_2.a_2 builder = new h_2.a_2();
        builder.a = "jigsawPuzzlePage";
        builder.b = map;
        b_2.b_3.a.c(builder.a());
    }
}
