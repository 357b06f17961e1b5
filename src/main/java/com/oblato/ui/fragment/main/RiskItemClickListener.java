package com.oblato.ui.fragment.main;

import android.support.v4.media.a_2;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

import t8.FlutterRouteRequest;
import t8.RouteDispatcher;

public final class RiskItemClickListener implements OnItemClickListener {
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        HashMap map = new HashMap<>();
        map.put("position", position + "");
        RouteDispatcher dispatcher = RouteDispatcher.RouteDispatcherHolder.instance;
        FlutterRouteRequest.RouteBuilder builder = new FlutterRouteRequest.RouteBuilder();
        builder.pageName = "riskPage";
        builder.arguments = map;
        a_2.d(builder, dispatcher);

    }
}
