package com.oblato.ui.fragment.main;

import android.view.View;

import androidx.emoji2.text.flatbuffer.a_2;

import java.util.HashMap;

import t8.FlutterRouteRequest;
import t8.RouteDispatcher;

public final class NoWorkOrderQualityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

        HashMap map = a_2.c("position", "3");
        RouteDispatcher dispatcher = RouteDispatcher.RouteDispatcherHolder.instance;
        FlutterRouteRequest.RouteBuilder builder = new FlutterRouteRequest.RouteBuilder();
        builder.pageName = "qualityMonitoringPage";
        builder.arguments = map;
        dispatcher.open(builder.build());

    }
}
