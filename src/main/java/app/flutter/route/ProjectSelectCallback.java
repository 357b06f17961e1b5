/*
 * Passes a project picked in the pager drawer back to Flutter as a SelectProject event through the
 * shared RouteDispatcher, with project_name and project_uuid keys matching those the drawer
 * request used.
 */
package app.flutter.route;

import com.blankj.utilcode.util.l_2;
import com.oblato.app.weight.dialog.PagerDrawerPopup;

import java.util.HashMap;

import dispatch.RouteDispatcher;

public final class ProjectSelectCallback implements PagerDrawerPopup.ProjectSelectListener {

    @Override
    public final void onProjectSelected(String uuid, String name) {
        l_2.b("Flutter 选择项目 " + uuid + " ; name " + name);
        HashMap hashMap = new HashMap();
        hashMap.put("project_name", name);
        hashMap.put("project_uuid", uuid);
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("SelectProject", hashMap);
    }
}
