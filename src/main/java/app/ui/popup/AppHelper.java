/*
 * Static helpers that build the app's popups and keep session state consistent across login,
 * logout and config loads. saveUserInfo, saveWorkRules and saveCameraConfig turn server values
 * into DeviceSecurityHelper entries and StoragePaths static fields. logout clears most of those
 * entries and fields, then opens the login screen. The show* methods set options on an
 * XPopup.Builder, copy them onto a popup view, attach listeners, and call p() as their last step.
 * The remaining methods resolve a download directory, environment web hosts, brand codes and
 * styled drawables.
 */
package app.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.security.util.DeviceSecurityHelper;
import app.startup.StoragePaths;
import config.ConfigKeys;

import com.amap.api.col._3sl.j6_2;
import com.amap.api.col._3sl.x4_2;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;
import com.bumptech.glide.Glide;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.app.weight.dialog.CustomConfirmPopupView;
import com.oblato.app.weight.dialog.CustomSystemAlertPop;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.mode.appupdate.DialogAlertNoticeInfo;
import com.oblato.data.mode.camera.CameraConfigData;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.WorkRulesEntity;
import com.oblato.ui.activity.BaseH5Activity;
import com.oblato.ui.activity.login.LoginActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.util.i_2;
import com.lxj.xpopup.util.n_2;
import com.noober.background.drawable.DrawableCreator;

import java.io.File;

import listener.CancelListener;
import listener.ConfirmListener;
import listener.ShowListener;
import log.LogUtils;
import me.hgj.mvvmhelper.base.KtxKt;
import navigation.ActivityNavigator;
import picker.PickerCallback;

/**
 * 应用工具方法：
 * 文件下载路径、浏览器打开 URL、高德 SDK 初始化、弹窗 show* 系列（底部 List / 图片查看 /
 * 确认 / 系统提示 / 侧抽屉）、退出登录（清缓存 + 清 SP + 跳登录页）、各种状态 Drawable
 * 构造、品牌编码、BaseH5Activity 打开、用户与配置信息保存等。
 */
public final class AppHelper {

    // 文件下载路径
    public static String getDownloadDir() {
        // From Android 10 (Q) on, this uses the app-specific external files directory, which needs
        // no storage permission; older versions use the shared external storage root. The result
        // always ends in "/file/download/" with a trailing slash, so callers can append a file
        // name directly.
        String dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? App.instance.getExternalFilesDir(null).getAbsolutePath()
                : Environment.getExternalStorageDirectory().getPath();
        StringBuilder sb = new StringBuilder(dir).append("/file/download/");
        File file = new File(sb.toString());
        // mkdirs also creates missing parents. Its result is not checked, so the path is returned
        // either way.
        if (!file.exists()) {
            file.mkdirs();
        }
        return sb.toString();
    }

    // 浏览器打开 url
    public static void openUrlInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Context context = a_2.a();
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // the role flags that saveUserInfo sets from the account's role
    private static void clearRoleFlags() {
        // Resets all eight role flags so that only the one chosen by saveUserInfo's switch can end
        // up true. logout calls this too, so no role flag outlives a sign-out.
        StoragePaths.isProjectManager = false;
        StoragePaths.isCompanyLeader = false;
        StoragePaths.isCompanyAdmin = false;
        StoragePaths.isBranchLeader = false;
        StoragePaths.isCityManager = false;
        StoragePaths.isBranchAdmin = false;
        StoragePaths.isServiceAssistant = false;
        StoragePaths.isIndependentCityManager = false;
    }

    // 退出登录
    public static void logout() {
        // Glide requires clearMemory to run on the main thread, so logout must be called there.
        // Stored state and the shared user and project values are cleared before the login screen
        // is started, so it opens with no session.
        Glide.get(KtxKt.getAppContext()).clearMemory();
        StoragePaths.roleId = "";
        clearRoleFlags();
        StoragePaths.isAddedProject = false;
        // Removes the token, company, cached user and project data, and every key written by
        // saveWorkRules and saveCameraConfig except IS_JIGSAW_PUZZLE_REPORT and
        // IS_SHOW_INFO_BITMAP. USER_PHONE and the user-id key written by saveUserInfo are not
        // removed here.
        DeviceSecurityHelper.remove("TOKEN");
        DeviceSecurityHelper.remove("COMPANY_UUID");
        DeviceSecurityHelper.remove("USER_INFO");
        DeviceSecurityHelper.remove("INIT_DATA");
        DeviceSecurityHelper.remove("ALL_PROJECT_LIST");
        DeviceSecurityHelper.remove("ROSTER_MENU_STATUS");
        DeviceSecurityHelper.remove("IS_UPLOAD_NOT_GUILTY");
        DeviceSecurityHelper.remove("IS_ENTRY_SIGN");
        DeviceSecurityHelper.remove("IS_ENTRY_BEFORE_TODAY");
        DeviceSecurityHelper.remove("CLEAN_OPEN_SELF_CLOCK");
        DeviceSecurityHelper.remove("CLEAN_OPEN_WORK_CAMERA");
        DeviceSecurityHelper.remove("CLOCK_IN_RANGE");
        DeviceSecurityHelper.remove("IS_SEE_KQ");
        DeviceSecurityHelper.remove("IS_SEE_PHOTO");
        DeviceSecurityHelper.remove("IS_MINIMALISM");
        DeviceSecurityHelper.remove("SAVE_PHOTO_ALBUM");

        // These are the two app-wide values that saveUserInfo publishes; both are reset to null.
        App.appViewModel.userInfo.setValue(null);
        App.appViewModel.currentProject.setValue(null);

        KtxKt.getAppContext();
        ActivityNavigator.startActivity(LoginActivity.class);
    }

    // 设置高德授权
    public static void initAmapSdk(ContextWrapper base) {
        try {
            // The key is read with an empty default. With no stored key the SDK is not initialised
            // and only a log line is written.
            String key = DeviceSecurityHelper.getStringWithDefault("A_MAP_KEY", "");
            if (!TextUtils.isEmpty(key)) {
                // The map and location clients get the same key before initialize is called.
                MapsInitializer.setApiKey(key);
                AMapLocationClient.setApiKey(key);
                // 内部初始化
                j6_2.i = true;
                l_2.b("Application 高德初始化了，隐私政策也是ok");
                LogUtils.log("Application 高德初始化了，隐私政策也是ok");
                MapsInitializer.initialize(base);
                MapsInitializer.updatePrivacyShow(base, true, true);
                MapsInitializer.updatePrivacyAgree(base, true);
            } else {
                LogUtils.log("Application 没 key 没初始化，隐私政策也是ok");
                l_2.b("Application 没 key 没初始化，隐私政策也是ok");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 弹出下拉选择
    public static void showBottomListPopup(Activity activity, int popHeight, String[] list, PickerCallback pickerCallback) {
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.a.r = true;
        // Falls back to -1 when no WindowManager is available, and Java's integer division then
        // gives -1 / 2 = 0. getRealSize counts the full display, including system bars. For
        // example, a display 2400 pixels tall gives 2400 here and 1200 below.
        int height = -1;
        WindowManager manager = (WindowManager) a0_2.a().getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            Display display = manager.getDefaultDisplay();
            Point outPoint = new Point();
            display.getRealSize(outPoint);
            height = outPoint.y;
        }
        builder.a.h = height / 2;  //0.5倍屏幕高度
        builder.a.i = n_2.h(activity, popHeight);
        BottomListPopupView bottomPopup = new BottomListPopupView(builder.b);
        bottomPopup.B = "";
        bottomPopup.C = list;
        bottomPopup.D = null;
        bottomPopup.F = -1;//-1代表不显示勾
        bottomPopup.E = pickerCallback;
        bottomPopup.a = builder.a;
        // 展示
        bottomPopup.p();
    }

    // 展示图片
    public static void showImageViewer(Context context, String imgUrl, RoundCornerImageView iv_pager_img) {
        ImageViewerPopupView imageViewerPopupView = new XPopup.Builder(context)
                .a(iv_pager_img, imgUrl, new i_2());
        imageViewerPopupView.K = false;
        imageViewerPopupView.p();
    }

    // 自定义确认按钮和取消按钮
    public static void showConfirmPopup(Context context, String titleText, String contentText, String cancelText,
                                        String confirmText, CancelListener showListener,
                                        ConfirmListener confirmListener) {
        // The popup view takes its settings from builder.a. Every option must therefore be set
        // before builder.a is assigned to the view below.
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.a.a = Boolean.TRUE;
        builder.a.b = Boolean.TRUE;
        builder.a.n = Boolean.FALSE;
        builder.a.q = true;
        builder.a.f = PopupAnimation.NoAnimation;
        BasePopupView confirmPopup = new CustomConfirmPopupView(context, R.layout.layout_top_confirm_popup,
                titleText, contentText, cancelText, confirmText, showListener, confirmListener);
        confirmPopup.a = builder.a;
        confirmPopup.p();
    }

    // 侧抽屉
    public static void showPagerDrawer(Context context, String branchConpanyUuid, boolean showAddCB, boolean showswitch, boolean switch_status_work_city_m, PagerDrawerPopup.ProjectSelectListener projectSelectListener) {
        PagerDrawerPopup view = new PagerDrawerPopup(context, branchConpanyUuid, showAddCB, showswitch, projectSelectListener);
        view.setHeadOffice(switch_status_work_city_m);
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.a.p = false;
        view.a = builder.a;
        view.p();
    }

    // 显示系统提示
    public static void showSystemAlert(Context context, final DialogAlertNoticeInfo dialogAlertNoticeInfo, CancelListener cancelListener,
                                       ConfirmListener confirmListener) {
        // Fills the popup the same way as AlertContentUpdater, but inline and without calling
        // setConfirmClickDismiss(true).
        CustomSystemAlertPop systemAlertPop = new CustomSystemAlertPop(context);
        // Content is filled in the show callback, not at build time. Null strings become empty
        // text, the image is set only when a URL exists, and a color of 0 leaves the popup's
        // existing color in place.
        ShowListener showListener = new ShowListener() {
            @Override
            public void a() {
                systemAlertPop.setTitle(dialogAlertNoticeInfo.getTitle() != null ? dialogAlertNoticeInfo.getTitle() : "");
                systemAlertPop.setSubTitle(dialogAlertNoticeInfo.getDescribe() != null ? dialogAlertNoticeInfo.getDescribe() : "");
                systemAlertPop.setContent(dialogAlertNoticeInfo.getContent() != null ? dialogAlertNoticeInfo.getContent() : "");
                systemAlertPop.setRightWeight(dialogAlertNoticeInfo.getRight_weight());
                if (null != dialogAlertNoticeInfo.getImg_url()) {
                    systemAlertPop.setImgUrl(dialogAlertNoticeInfo.getImg_url());
                }
                systemAlertPop.setLeftButton(dialogAlertNoticeInfo.getClose_button() != null ? dialogAlertNoticeInfo.getClose_button() : "");
                systemAlertPop.setRightButton(dialogAlertNoticeInfo.getConfirm_button() != null ? dialogAlertNoticeInfo.getConfirm_button() : "");
                if (dialogAlertNoticeInfo.getSub_title_color() != 0) {
                    systemAlertPop.setSubTitleColor(dialogAlertNoticeInfo.getSub_title_color());
                }
                if (dialogAlertNoticeInfo.getContent_bg_color() != 0) {
                    systemAlertPop.setContentBgColor(dialogAlertNoticeInfo.getContent_bg_color());
                }
            }
        };
        // The cancel, show and confirm listeners are all attached before p(), which is the last
        // call of the method.
        systemAlertPop.setCancelListener(cancelListener);
        systemAlertPop.setShowListener(showListener);
        systemAlertPop.setConfirmListener(confirmListener);
        XPopup.Builder builder = new XPopup.Builder(context);
        //返回键消失
        builder.a.a = dialogAlertNoticeInfo.isDismissOnBackPressed();
        //点击外部消失
        builder.a.b = dialogAlertNoticeInfo.isDismissOnTouchOutside();
        systemAlertPop.a = builder.a;
        systemAlertPop.p();
    }

    /**
     * Same flow as showSystemAlert, but it takes a BaseActivity and uses AlertContentUpdater,
     * which also calls setConfirmClickDismiss(true).
     */
    public static void showSystemAlertForActivity(BaseActivity activity, DialogAlertNoticeInfo dialogAlertNoticeInfo, CancelListener cancelListener,
                                                  ConfirmListener confirmListener) {
        CustomSystemAlertPop systemAlertPop = new CustomSystemAlertPop(activity);
        AlertContentUpdater showListener = new AlertContentUpdater(systemAlertPop, dialogAlertNoticeInfo);
        systemAlertPop.setCancelListener(cancelListener);
        systemAlertPop.setShowListener(showListener);
        systemAlertPop.setConfirmListener(confirmListener);
        XPopup.Builder builder = new XPopup.Builder(activity);
        //返回键消失
        builder.a.a = dialogAlertNoticeInfo.isDismissOnBackPressed();
        //点击外部消失
        builder.a.b = dialogAlertNoticeInfo.isDismissOnTouchOutside();
        systemAlertPop.a = builder.a;
        systemAlertPop.p();
    }

    // 保存工作规则
    public static void saveWorkRules(WorkRulesEntity clockInRangeData) {
        // Each server flag counts as yes only for the string "1". Any other value, including null,
        // stores false, since "1".equals(null) is false.
        if ("1".equals(clockInRangeData.getIs_entry_sign())) {
            DeviceSecurityHelper.putBoolean("IS_ENTRY_SIGN", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_ENTRY_SIGN", false);
        }
        if ("1".equals(clockInRangeData.getIs_upload_not_guilty())) {
            DeviceSecurityHelper.putBoolean("IS_UPLOAD_NOT_GUILTY", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_UPLOAD_NOT_GUILTY", false);
        }
        // This flag is inverted: IS_ENTRY_BEFORE_TODAY is stored true when the server value is
        // anything but "1". For example, "0" or null stores true, and "1" stores false.
        if (!"1".equals(clockInRangeData.getIs_entry_before_today())) {
            DeviceSecurityHelper.putBoolean("IS_ENTRY_BEFORE_TODAY", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_ENTRY_BEFORE_TODAY", false);
        }

        // The clock-in range is stored as the raw server string, without parsing.
        DeviceSecurityHelper.putString("CLOCK_IN_RANGE", clockInRangeData.getClock_in_range());
        //是否是增员的
        if (App.appViewModel.currentProject.getValue() != null && !TextUtils.isEmpty(App.appViewModel.currentProject.getValue().getUuid())) {
            String projectUuid = App.appViewModel.currentProject.getValue().getUuid();
            boolean isAddProject = false;
            for (int i = 0; i < clockInRangeData.getProject_list().size(); i++) {
                if (projectUuid.equals(clockInRangeData.getProject_list().get(i).getUuid())) {
                    StoragePaths.isAddedProject = true;
                    isAddProject = true;
                    break;
                }
            }
            if (!isAddProject) {
                StoragePaths.isAddedProject = false;
            }
        } else {
            StoragePaths.isAddedProject = false;
        }
    }

    // 保存用户信息
    public static void saveUserInfo(UserInfo userInfo) {
        // A null user is ignored, so all earlier session state stays in place.
        if (userInfo == null) {
            return;
        }
        l_2.b("初始化进来拿到的数据 - " + userInfo.toString());
        // From here on getUser() is used without a null check, so a UserInfo passed in must carry
        // a user.
        if ("1".equals(userInfo.getUser().getIs_special_access())) {
            StoragePaths.isSpecialAccess = true; // 特殊账号
        } else {
            StoragePaths.isSpecialAccess = false; // 特殊账号
        }
        // 电话
        DeviceSecurityHelper.putString("USER_PHONE", userInfo.getUser().getMobile());
        // 用户id（事件日志文件以它命名）
        DeviceSecurityHelper.putString(ConfigKeys.KEY_USER_ID, userInfo.getUser().getUuid());
        // A null project is published as null unchanged. Only a project whose uuid is empty gets
        // renamed.
        l_2.b("初始化进来拿到的数据 - " + String.valueOf(userInfo.getProject()));
        // An empty uuid marks the all-projects entry. Both its short and full names are replaced
        // with the label 全部项目 before it is published.
        if (userInfo.getProject() != null && TextUtils.isEmpty(userInfo.getProject().getUuid())) {
            userInfo.getProject().setProject_short_name("全部项目");
            userInfo.getProject().setProject_name("全部项目");
        }
        // currentProject is set before userInfo, so when the userInfo value changes, the matching
        // project is already in place.
        App.appViewModel.currentProject.setValue(userInfo.getProject());
        App.appViewModel.userInfo.setValue(userInfo);
        // 记录账号等级
        StoragePaths.roleId = userInfo.getUser().getRole_id();
        l_2.b("当前的账号角色是 - " + StoragePaths.roleId);
        // Flags are cleared first, so a role change within one session cannot leave an old role
        // flag set.
        clearRoleFlags();
        // Roles "-1", "1", "3", "8" and "6" break out of the switch and then store
        // ROSTER_MENU_STATUS as true. Roles "2", "5", "4", "7" and any unknown id return early,
        // leaving that key at its earlier stored value. For example, "4" sets isCityManager and
        // returns, while "3" sets isCompanyAdmin and stores true. A null role id throws
        // NullPointerException, as any switch on a null String does.
        switch (userInfo.getUser().getRole_id()) {
            case "-1":// 本公司项目经理
                StoragePaths.isProjectManager = true;
                break;
            case "1":// 本公司负责人
                StoragePaths.isCompanyLeader = true;
                break;
            case "2":// 分公司负责人
                StoragePaths.isBranchLeader = true;
                return;
            case "5":// 分公司管理
                StoragePaths.isBranchAdmin = true;
                return;
            case "3":// 本公司管理
                StoragePaths.isCompanyAdmin = true;
                break;
            case "4":// 城市经理
                StoragePaths.isCityManager = true;
                return;
            case "8":// 建服助理
                StoragePaths.isServiceAssistant = true;
                break;
            case "7":// 总部账号
                return;
            case "6":// 公司独立城市经理
                StoragePaths.isIndependentCityManager = true;
                break;
            default:
                return;
        }
        DeviceSecurityHelper.putBoolean("ROSTER_MENU_STATUS", true);
    }

    /**
     * 是否有管理角色。
     */
    public static boolean hasAdminRole() {
        // Only roles "-1", "1", "3" and "6" count as admin here. The branch, city-manager and
        // service-assistant flags do not.
        return StoragePaths.isProjectManager || StoragePaths.isCompanyLeader || StoragePaths.isCompanyAdmin || StoragePaths.isIndependentCityManager;
    }

    public static Drawable buildBorderedDrawable(Context context) {
        // A new drawable is built on each call. The fixed radius 4 and stroke width 1 both pass
        // through t_2.a before use.
        Drawable normal = new DrawableCreator.Builder()
                .setCornersRadius(t_2.a(4.0F))
                .setSolidColor(ContextCompat.getColor(context, R.color.C_FFFFFF))
                .setStrokeColor(ContextCompat.getColor(context, R.color.C_EAEAEC))
                .setStrokeWidth(t_2.a(1.0F))
                .build();

        return normal;
    }

    /**
     * 构建带边框、指定圆角的中性色 Drawable。
     */
    public static Drawable buildBorderedDrawableWithRadius(AppCompatActivity appCompatActivity, int radius) {
        // The radius goes through t_2.a in the same way as the fixed 4 in buildBorderedDrawable.
        // So buildBorderedDrawableWithRadius(activity, 4) gives the same fill, stroke and corners
        // as that method.
        Drawable normal = new DrawableCreator.Builder()
                .setCornersRadius(t_2.a(radius))
                .setSolidColor(ContextCompat.getColor(appCompatActivity, R.color.C_FFFFFF))
                .setStrokeColor(ContextCompat.getColor(appCompatActivity, R.color.C_EAEAEC))
                .setStrokeWidth(t_2.a(1))
                .build();

        return normal;
    }

    public static Drawable buildSolidDrawable(Context context) {

        // Fill only, with no stroke: the btn_ok_nor color and the same radius 4 as
        // buildBorderedDrawable.
        Drawable normal = new DrawableCreator.Builder()
                .setCornersRadius(t_2.a(4.0F))
                .setSolidColor(ContextCompat.getColor(context, R.color.btn_ok_nor))
                .build();

        return normal;
    }

    public static Drawable buildCircleDrawable(AppCompatActivity appCompatActivity) {

        // A radius of 50 (after t_2.a) rounds the ends fully on any view at most twice that tall,
        // giving a pill or circle outline.
        Drawable normal = new DrawableCreator.Builder()
                .setCornersRadius(t_2.a(50))
                .setSolidColor(ContextCompat.getColor(appCompatActivity, R.color.white))
                .setStrokeColor(ContextCompat.getColor(appCompatActivity, R.color.C_F0CA97))
                .setStrokeWidth(t_2.a(1))
                .build();
        return normal;

    }

    // 手机品牌编码
    public static String getBrandCode(String band) {
        // Matching is exact and case-sensitive, so callers must pass the brand in lowercase. An
        // unlisted or differently cased name returns "-1", for example "vivo" gives "5" but "Vivo"
        // gives "-1". A null argument throws NullPointerException.
        switch (band) {
            case "xiaomi":
                return "1";
            case "oppo":
                return "2";
            case "oneplus":
                return "3";
            case "realme":
                return "4";
            case "vivo":
                return "5";
            case "huawei":
                return "6";
            case "honor":
                return "7";
            default:
                return "-1";// 其他安卓手机
        }
    }

    public static String getWebBaseUrl() {
        String baseUrl;
        // The web host is chosen by comparing x4_2.b with the production and test API addresses;
        // any other value falls through to the dev host. A value stored under
        // ENVIRONMENT_BASE_URL_M is passed to getStringWithDefault with this choice as its
        // default. Every built-in host here ends with a slash.
        if (x4_2.b.equals("https://api.service.example/")) {
            baseUrl = "https://m.service.example/";
        } else if (x4_2.b.equals("https://api-test.service.example/")) {
            baseUrl = "https://m-test.service.example/";
        } else {
            baseUrl = "https://m-dev.service.example/";
        }
        return DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_URL_M", baseUrl);
    }

    // 另一组 H5 服务基地址，按当前接口环境选择
    public static String getM2BaseUrl() {
        // Starts from the beta host and switches to production or test only on an exact match.
        // Unlike getWebBaseUrl, these hosts have no trailing slash, so callers joining paths must
        // add one. ENVIRONMENT_BASE_URL_M2 is read with this choice as the default.
        String baseUrl = "https://h5-beta.service.example";
        if (x4_2.b.equals("https://api.service.example/")) {
            baseUrl = "https://h5.service.example";
        } else if (x4_2.b.equals("https://api-test.service.example/")) {
            baseUrl = "https://h5-test.service.example";
        }
        return DeviceSecurityHelper.getStringWithDefault("ENVIRONMENT_BASE_URL_M2", baseUrl);
    }

    public static void openH5Page(String url) {
        Bundle bundle = new Bundle();
        // The address travels as the "url" extra in the Bundle given to ActivityNavigator.
        bundle.putString("url", url);
        ActivityNavigator.startActivity(BaseH5Activity.class, bundle);
    }

    /** 单按钮确认弹窗的便捷方式 */
    public static void showSimpleConfirm(AppCompatActivity context, String title, String subTitle,
                                         String button, ConfirmListener listener) {
        // Passes an empty cancel text and a null cancel listener to showConfirmPopup. Only the
        // button label and the confirm listener come from the caller.
        showConfirmPopup(context, title, subTitle, "", button, null, listener);
    }

    // 保存相机配置信息
    public static void saveCameraConfig(CameraConfigData cameraConfigData, boolean isRunningBackground) {
        // As in saveWorkRules, only the string "1" means yes for these four flags, and null stores
        // false.
        if ("1".equals(cameraConfigData.getIs_see_kq())) {
            DeviceSecurityHelper.putBoolean("IS_SEE_KQ", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_SEE_KQ", false);
        }
        if ("1".equals(cameraConfigData.getIs_see_photo())) {
            DeviceSecurityHelper.putBoolean("IS_SEE_PHOTO", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_SEE_PHOTO", false);
        }
        if ("1".equals(cameraConfigData.getIs_jigsaw_puzzle_report())) {
            DeviceSecurityHelper.putBoolean("IS_JIGSAW_PUZZLE_REPORT", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_JIGSAW_PUZZLE_REPORT", false);
        }
        if ("1".equals(cameraConfigData.getIs_minimalism())) {
            DeviceSecurityHelper.putBoolean("IS_MINIMALISM", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_MINIMALISM", false);
        }
        // 拍照时是否存入相册
        int oldSavePhotoMobile = DeviceSecurityHelper.getInt("SAVE_PHOTO_ALBUM", -1);
        // The three settings below follow one rule. In background mode the flag is true for 1 or
        // 3, and the new value is always stored. Otherwise, 1 or 2 take the flag from the stored
        // value (true only if it is 1) and leave storage untouched; 3 forces true, other values
        // force false, and both store the new value. Example: foreground, stored 1, server 2 gives
        // true and keeps 1; background, server 2 gives false and stores 2.
        int savePhotoMobile = -1;
        if (!TextUtils.isEmpty(cameraConfigData.getSave_photo_mobile())) {
            // An empty or null value stays -1. A non-numeric value throws NumberFormatException
            // out of the method, after the flags above have already been stored.
            savePhotoMobile = Integer.parseInt(cameraConfigData.getSave_photo_mobile());
        }
        if (isRunningBackground) {
            if (savePhotoMobile == 1 || savePhotoMobile == 3) {
                StoragePaths.saveToAlbum = true;
            } else {
                StoragePaths.saveToAlbum = false;
            }
            DeviceSecurityHelper.putInt("SAVE_PHOTO_ALBUM", savePhotoMobile);
        } else {
            if (savePhotoMobile == 1 || savePhotoMobile == 2) {
                StoragePaths.saveToAlbum = oldSavePhotoMobile == 1;
            } else {
                if (savePhotoMobile == 3) {
                    StoragePaths.saveToAlbum = true;
                } else {
                    StoragePaths.saveToAlbum = false;
                }
                DeviceSecurityHelper.putInt("SAVE_PHOTO_ALBUM", savePhotoMobile);
            }
        }
        // 是否打开拍工作照
        int oldIsOpenWorkPhoto = DeviceSecurityHelper.getInt("CLEAN_OPEN_WORK_CAMERA", -1);
        // Parsed the same way as the album setting: an empty value maps to -1, and a non-numeric
        // one throws.
        int isOpenWorkPhoto = TextUtils.isEmpty(cameraConfigData.getOpen_work_photo()) ? -1 : Integer.parseInt(cameraConfigData.getOpen_work_photo());
        if (isRunningBackground) {
            if (isOpenWorkPhoto == 1 || isOpenWorkPhoto == 3) {
                StoragePaths.openWorkCamera = true;
            } else {
                StoragePaths.openWorkCamera = false;
            }
            DeviceSecurityHelper.putInt("CLEAN_OPEN_WORK_CAMERA", isOpenWorkPhoto);
        } else {
            if (isOpenWorkPhoto == 1 || isOpenWorkPhoto == 2) {
                StoragePaths.openWorkCamera = oldIsOpenWorkPhoto == 1;
            } else {
                if (isOpenWorkPhoto == 3) {
                    StoragePaths.openWorkCamera = true;
                } else {
                    StoragePaths.openWorkCamera = false;
                }
                DeviceSecurityHelper.putInt("CLEAN_OPEN_WORK_CAMERA", isOpenWorkPhoto);
            }
        }
        // 打卡确认设置
        int oldIsOpenSelfClock = DeviceSecurityHelper.getInt("CLEAN_OPEN_SELF_CLOCK", -1);
        // The clock-confirm value uses the same parse and the same background/foreground rule as
        // the two settings above.
        int isOpenSelfClock = TextUtils.isEmpty(cameraConfigData.getDk_confirm()) ? -1 : Integer.parseInt(cameraConfigData.getDk_confirm());
        if (isRunningBackground) {
            if (isOpenSelfClock == 1 || isOpenSelfClock == 3) {
                StoragePaths.openSelfClock = true;
            } else {
                StoragePaths.openSelfClock = false;
            }
            DeviceSecurityHelper.putInt("CLEAN_OPEN_SELF_CLOCK", isOpenSelfClock);
        } else {
            if (isOpenSelfClock == 1 || isOpenSelfClock == 2) {
                StoragePaths.openSelfClock = oldIsOpenSelfClock == 1;
            } else {
                if (isOpenSelfClock == 3) {
                    StoragePaths.openSelfClock = true;
                } else {
                    StoragePaths.openSelfClock = false;
                }
                DeviceSecurityHelper.putInt("CLEAN_OPEN_SELF_CLOCK", isOpenSelfClock);
            }
        }
        // Follows the same "1"-means-yes rule as the flags at the top of the method.
        if ("1".equals(cameraConfigData.getIs_show_app())) {
            DeviceSecurityHelper.putBoolean("IS_SHOW_INFO_BITMAP", true);
        } else {
            DeviceSecurityHelper.putBoolean("IS_SHOW_INFO_BITMAP", false);
        }
        // 切换摄像头配置
        if (!TextUtils.isEmpty(cameraConfigData.getDk_switch_camera())) {
            StoragePaths.sampleLevel = Integer.parseInt(cameraConfigData.getDk_switch_camera());
        }
    }
}
