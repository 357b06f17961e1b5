/*
 * Opens qualityMonitoringPage with position "3", the value that sets it apart from the complaint
 * ("1") and postpone ("2") listeners, through the same h_2.a_2 and b_2.b_3.a path.
 */
package com.oblato.ui.fragment.main;

import android.view.View;


import java.util.HashMap;

import t8.h_2;
import t8.b_2;

public final class NoWorkOrderQualityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

        HashMap map = new HashMap();
        map.put("position", "3");
        b_2 dispatcher = b_2.b_3.a;
        h_2.a_2 builder = new h_2.a_2();
        builder.a = "qualityMonitoringPage";
        builder.b = map;
        dispatcher.c(builder.a());

    }
}
