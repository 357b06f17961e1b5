package app.util;

import com.oblato.app.App;
import com.oblato.app.event.AppViewModel;
import com.oblato.data.mode.project.ProjectMangerList;

/** The current project's checks (split from the helpers R8 merged into app.security3.StringUtils). */
public final class StringUtils {

    /**
     * Returns an empty string if the view model, user info, its value, the project or the uuid is
     * null, or if reading them throws.
     */
    public static String getProjectUuid() {
        try {
            AppViewModel appViewModel = App.appViewModel;
            if (appViewModel != null && appViewModel.userInfo != null && appViewModel.userInfo.getValue() != null && App.appViewModel.userInfo.getValue().getProject() != null && App.appViewModel.userInfo.getValue().getProject().getUuid() != null) {
                return App.appViewModel.userInfo.getValue().getProject().getUuid();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Empty strings still pass, since only null uuid or short name fails.
     */
    public static boolean isValidProject(ProjectMangerList projectMangerList) {
        return (projectMangerList == null || projectMangerList.getUuid() == null || projectMangerList.getProject_short_name() == null) ? false : true;
    }
}
