package com.oblato.ui.activity.camera;

import android.view.View;

import com.oblato.app.App;

import java.util.HashMap;

import router.FlutterRouteRequest;
import router.RouteDispatcher;

public final class JigsawPageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        if (App.appViewModel != null && App.appViewModel.userInfo.getValue()!=null&& App.appViewModel.userInfo.getValue().getUser()!=null){
            String reporterName = "" + App.appViewModel.userInfo.getValue().getUser().getUser_name();
            map.put("reporter_name", reporterName);
        }
        RouteDispatcher dispatcher = RouteDispatcher.Holder.INSTANCE;
        FlutterRouteRequest.RouteBuilder builder = new FlutterRouteRequest.RouteBuilder();
        builder.route = "jigsawPuzzlePage";
        builder.params = map;
        dispatcher.dispatch(builder.build());
    }
}
