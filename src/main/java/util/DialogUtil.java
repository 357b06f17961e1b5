package util;

import com.oblato.app.App;
import com.oblato.data.mode.login.UserInfo;

/**
 * 当前登录用户与项目
 */
public class DialogUtil {

    /** 当前用户uuid，未登录时为空串 */
    public static String getUserUuid() {
        UserInfo info = App.appViewModel != null ? App.appViewModel.userInfo.getValue() : null;
        return info != null && info.getUser() != null && info.getUser().getUuid() != null ? info.getUser().getUuid() : "";
    }

    /** 当前项目uuid，未选择时为空串 */
    public static String getProjectUuid() {
        UserInfo info = App.appViewModel != null ? App.appViewModel.userInfo.getValue() : null;
        return info != null && info.getProject() != null && info.getProject().getUuid() != null ? info.getProject().getUuid() : "";
    }
}
