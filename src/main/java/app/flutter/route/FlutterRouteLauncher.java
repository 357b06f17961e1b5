/*
 * Implements c_2 by opening a Flutter page described by an h_2 request. It takes the current top
 * activity from RouteDispatcher, builds a parameter map of session values (environment, company,
 * token, app version, device, role, project, user and entry flags), merges the request's own
 * parameters over them, and starts XmFlutterBoostActivity. The request supplies the route url in
 * a, extra parameters in b and an optional unique id in c. Nothing is launched when no activity is
 * on top.
 */
package app.flutter.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.l_2;
import com.oblato.app.App;
import com.oblato.app.flutter.XmFlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import dispatch.RouteDispatcher;
import t8.c_2;
import t8.h_2;

public final class FlutterRouteLauncher implements c_2 {
    @Override
    public final void a(h_2 request) {
        // The new page is started from whichever activity is currently on top, so it stacks above
        // it.
        Activity topActivity = RouteDispatcher.RouteDispatcherHolder.INSTANCE.topActivity;
        // With no top activity the request is dropped silently, before anything is logged or
        // built.
        if (topActivity == null) {
            return;
        }

        l_2.b("跳转Flutter  - pushFlutterRoute- " + request.a);

        //打开flutter界面，把常用的传过去
        Map params = new HashMap();
        params.put("serverType", AppEnv.environment);
        params.put("company_uuid", DeviceSecurityHelper.getString("COMPANY_UUID"));
        params.put("company_name", DeviceSecurityHelper.getString("COMPANY_NAME"));
        params.put("xmjztoken", DeviceSecurityHelper.getString("TOKEN"));
        params.put("xmjzversion", d_2.b());
        params.put("xmjzdevice", Build.MANUFACTURER + f_2.a());
        params.put("role_id", StoragePaths.roleId);

        // Project keys are added only when a current project exists; otherwise they are absent
        // from the map rather than null.
        if (App.appViewModel.currentProject.getValue() != null) {
            params.put("current_project_uuid", App.appViewModel.currentProject.getValue().getUuid());
            params.put("current_project_name", App.appViewModel.currentProject.getValue().getProject_short_name());
        }
        // Both the user info and its nested user must be present, or the user keys are left out.
        if (App.appViewModel.userInfo.getValue() != null && App.appViewModel.userInfo.getValue().getUser() != null) {

            params.put("current_user_uuid", App.appViewModel.userInfo.getValue().getUser().getUuid());
            params.put("current_user_name", App.appViewModel.userInfo.getValue().getUser().getUser_name());
        }
        params.put("is_entry_sign", DeviceSecurityHelper.getBoolean("IS_ENTRY_SIGN", false));
        params.put("is_entry_before_today", DeviceSecurityHelper.getBoolean("IS_ENTRY_BEFORE_TODAY", false));
        params.put("head_office_mode", true);
        params.put("is_special_access", StoragePaths.isSpecialAccess);
        // Request parameters are merged last, so they override defaults with the same key; for
        // example, a "role_id" in b replaces StoragePaths.roleId.
        if (request.b != null && request.b.size() > 0) {
            params.putAll(request.b);
        }


        String backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();
        // The background mode passed to the activity is therefore transparent.
        backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.transparent.name();

        String uniqueId = request.c;
        String nameUrl = request.a;

        //唯一id，未传入时随机生成
        if (uniqueId == null) {
            // For example, url "home" becomes a random UUID followed by "_home", so repeated opens
            // of one route get distinct ids.
            uniqueId = UUID.randomUUID().toString() + "_" + nameUrl;
        }

        // The activity reuses the cached engine "flutter_boost_default_engine" and asks that the
        // engine not be destroyed with the activity.
        Intent intent = new Intent(topActivity, XmFlutterBoostActivity.class)
                .putExtra("cached_engine_id", "flutter_boost_default_engine")
                .putExtra("destroy_engine_with_activity", false)
                .putExtra("background_mode", backgroundMode)
                .putExtra("url", nameUrl)
                .putExtra("url_param", (Serializable) params)
                .putExtra("unique_id", uniqueId);
        topActivity.startActivity(intent);
    }
}
