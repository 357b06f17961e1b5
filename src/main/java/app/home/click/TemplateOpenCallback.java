package app.home.click;

import com.oblato.app.weight.dialog.PagerDrawerPopup;

import java.util.HashMap;

import route.FlutterRouteRequest;
import route.RouteDispatcher;

public final class TemplateOpenCallback implements PagerDrawerPopup.ProjectSelectListener {
    public final String pageName;
    public final HashMap params;

    public TemplateOpenCallback(String str, HashMap hashMap) {
        this.pageName = str;
        this.params = hashMap;
    }

    @Override
    public final void onProjectSelected(String str, String str2) {
        RouteDispatcher dispatcher = RouteDispatcher.RouteDispatcherHolder.INSTANCE;
        FlutterRouteRequest.RouteBuilder builder = new FlutterRouteRequest.RouteBuilder();
        builder.pageName = this.pageName;
        builder.arguments = this.params;
        dispatcher.open(builder.build());
    }
}
