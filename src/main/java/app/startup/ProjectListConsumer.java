/*
 * Fills the project drawer popup's adapter with the loaded project list and marks the selected
 * project. When the popup needs a refresh, it puts a "全部项目" entry with an empty uuid first, unless
 * the user is a service assistant, branch admin or branch leader, and selects by the popup's
 * title. Otherwise the list is shown as received. The selection then comes from the stored project
 * uuid when the title is empty, or from the title when it is not.
 */
package app.startup;

import app.listener.OnLeftListener;
import app.util.StringUtils;

import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.mode.project.ProjectManager;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.ui.adapter.custom.CustomMangerNoPaddingAllAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ProjectListConsumer implements jd.b_2<com.oblato.data.mode.project.ProjectManager> {

        public final OnLeftListener popupListener;

        public ProjectListConsumer(PagerDrawerPopup.ProjectLoadListener popupListener) {
            this.popupListener = popupListener;
        }

        @Override
        public final void accept(ProjectManager data) throws Throwable {
            if (popupListener != null) {
                List<ProjectMangerList> list = data.getList();
                PagerDrawerPopup popup;
                if (((PagerDrawerPopup.ProjectLoadListener) popupListener).owner.needsRefresh) {
                    // Copying into a new list lets the extra entry be inserted without changing
                    // the response's own list, and a null list becomes empty.
                    ArrayList<ProjectMangerList> allList = new ArrayList<>(
                            list == null ? java.util.Collections.emptyList() : list
                    );
                    // For example, a branch leader sees only the server's projects, while a
                    // project manager with two projects gets three rows with the all-projects row
                    // first.
                    if (!((((StoragePaths.isServiceAssistant) || (StoragePaths.isBranchAdmin)) || (StoragePaths.isBranchLeader)))) {
                        ProjectMangerList allProject = new ProjectMangerList();
                        allProject.setUuid("");
                        allProject.setProject_short_name("全部项目");
                        allList.add(0, allProject);
                    }
                    ((PagerDrawerPopup.ProjectLoadListener) popupListener).owner.adapter.y(allList);
                } else {
                    ((PagerDrawerPopup.ProjectLoadListener) popupListener).owner.adapter.y(list);

                    // A null or empty title selects the stored project uuid, or "" when none is
                    // stored, and returns before the title-based selection below.
                    if (android.text.TextUtils.isEmpty(((PagerDrawerPopup.ProjectLoadListener) popupListener).owner.title)) {
                        CustomMangerNoPaddingAllAdapter x = ((PagerDrawerPopup.ProjectLoadListener) popupListener).owner.adapter;
                        String storedUuid = StringUtils.getProjectUuid();
                        x.selectedUuid = (storedUuid != null) ? storedUuid : "";
                        x.notifyDataSetChanged();
                        return;
                    }
                }
                // Reached from the refresh branch and from a non-empty title; a null title selects
                // "".
                popup = ((PagerDrawerPopup.ProjectLoadListener) popupListener).owner;
                CustomMangerNoPaddingAllAdapter x = popup.adapter;
                String titleUid = popup.title;
                x.selectedUuid = (titleUid != null) ? titleUid : "";
                // Redraws the list so the new selection shows.
                x.notifyDataSetChanged();
            }
        }
}
