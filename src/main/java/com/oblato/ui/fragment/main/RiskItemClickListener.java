/*
 * Opens riskPage for a tapped list item, passing the item's adapter position as a string under the
 * key position.
 */
package com.oblato.ui.fragment.main;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

import t8.h_2;
import t8.b_2;

public final class RiskItemClickListener implements OnItemClickListener {
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        HashMap map = new HashMap<>();
        // Positions start at 0, so tapping the third item sends "2".
        map.put("position", position + "");
        b_2 dispatcher = b_2.b_3.a;
        h_2.a_2 builder = new h_2.a_2();
        builder.a = "riskPage";
        builder.b = map;
        dispatcher.c(builder.a());

    }
}
