package com.oblato.ui.fragment.main;

import android.support.v4.media.a_2;
import android.view.View;

import androidx.annotation.NonNull;

import com.oblato.app.App;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;

import t8.FlutterRouteRequest;
import t8.RouteDispatcher;

public final class ApproveClickListener implements OnItemChildClickListener {
    @Override
    public final void onItemChildClick(@NonNull View view, int position) {

        switch (view.getId()) {
            case 2131363199: {
                RouteDispatcher dispatcher = RouteDispatcher.RouteDispatcherHolder.instance;
                FlutterRouteRequest.RouteBuilder builder = new FlutterRouteRequest.RouteBuilder();
                builder.pageName = "appRoveMainPage";
                builder.arguments = new HashMap<String, Object>();
                a_2.d(builder, dispatcher);
                break;
            }
            case 2131363197: {
                RouteDispatcher dispatcher = RouteDispatcher.RouteDispatcherHolder.instance;
                FlutterRouteRequest.RouteBuilder builder = new FlutterRouteRequest.RouteBuilder();
                builder.pageName = "ApproveRecordPage";
                builder.arguments = new HashMap<String, Object>();
                a_2.d(builder, dispatcher);
                break;
            }
            case 2131363198:
                App.appViewModel.openApprovalTab.setValue(true);
            default:
        }
    }
}
