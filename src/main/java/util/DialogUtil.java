package util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.oblato.app.App;
import com.oblato.data.mode.appupdate.DialogAlertNoticeInfo;
import com.oblato.data.mode.appupdate.NewVersionInfo;
import com.oblato.data.mode.login.UserInfo;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.security.util.DeviceSecurityHelper;
import app.ui.popup.AppHelper;

/**
 * 当前登录用户与项目
 */
public class DialogUtil {

    /** 当前用户uuid，未登录时为空串 */
    public static String getUserUuid() {
        UserInfo info = App.appViewModel != null ? App.appViewModel.userInfo.getValue() : null;
        return info != null && info.getUser() != null && info.getUser().getUuid() != null ? info.getUser().getUuid() : "";
    }

    /** 已提示过的版本（版本号去掉点）不再提示 */
    public static boolean isIgnoredVersion(int version) {
        return DeviceSecurityHelper.getInt("APP_UPDATE_VERSION_CODE", 0) == version;
    }

    /** 新版本提示框；提示过的版本记下，确定后在浏览器打开下载地址 */
    public static void showUpdateDialog(Activity activity, NewVersionInfo data) {
        int prompted = data.getVersion() == null || data.getVersion().isEmpty() ? 0 : Integer.parseInt(data.getVersion().replace(".", ""));
        DialogAlertNoticeInfo notice = new DialogAlertNoticeInfo();
        notice.setTitle(data.getVersion() + "版本已经准备好了");
        notice.setDescribe("升级一下新功能，也许能帮助到您");
        notice.setContent(data.getDesc());
        notice.setSub_title_color(ContextCompat.getColor(activity, 2131099719));
        notice.setConfirm_button("立即更新");
        if (!"1".equals(data.getUpgrade_demand())) {
            notice.setClose_button("取消");
        }
        notice.setDismissOnBackPressed(false);
        notice.setDismissOnTouchOutside(false);
        AppHelper.showSystemAlert(activity, notice, () -> DeviceSecurityHelper.putInt("APP_UPDATE_VERSION_CODE", prompted), () -> AppHelper.openUrlInBrowser(data.getUrl()));
    }

    /** 当前项目uuid，未选择时为空串 */
    public static String getProjectUuid() {
        UserInfo info = App.appViewModel != null ? App.appViewModel.userInfo.getValue() : null;
        return info != null && info.getProject() != null && info.getProject().getUuid() != null ? info.getProject().getUuid() : "";
    }

    /** 未授予定位权限：确定后打开本应用的权限设置页 */
    public static void showPermissionDialog(Activity activity) {
        AppHelper.showConfirmPopup(activity, "权限申请提示", "请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！", "取消", "确定", null,
                () -> XXPermissions.startPermissionActivity(activity, Permission.ACCESS_FINE_LOCATION));
    }

    /** 未开启定位服务：点“如何开启？”打开系统定位设置 */
    public static void showSettingsDialog(Activity activity) {
        AppHelper.showConfirmPopup(activity, "温馨提示", "您手机未开启定位功能", "关闭", "如何开启？", null,
                () -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }
}
