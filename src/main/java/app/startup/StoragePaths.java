/*
 * Holds app-wide static state: storage paths fixed once when the class first loads, plus role
 * flags, personal settings and permission switches that other code sets and reads.
 * ProjectListConsumer reads three of the role flags to decide whether the all-projects row
 * appears. Whenever e0_2.g() returns false, external paths are not looked up, so picturesDir
 * becomes just "/示例相册/" and cacheDir becomes "".
 */
package app.startup;

import android.os.Environment;

import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.e0_2;
import com.blankj.utilcode.util.n_2;

import java.io.File;

public final class StoragePaths {

    /**
     * The public Pictures folder plus "/示例相册/", so it always ends with a slash.
     */
    public static final String picturesDir;
    public static final String imagesDir;
    /**
     * Like imagesDir and mmkvDir, this is a subfolder of n_2.a(), the same base as rootDir, with a
     * trailing slash.
     */
    public static final String videoDir;
    /** the signed-in user's role id */
    public static String roleId = "";
    public static final String mmkvDir;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    public static int sampleLevel = 1;
    public static final String cacheDir;
    /**
     * The value of n_2.a() with no slash appended, unlike the three subfolder paths.
     */
    public static final String rootDir;
    // 账号角色，登录后由 AppHelper.saveUserInfo 设置
    public static boolean isProjectManager = false;
    public static boolean isCompanyLeader = false;
    public static boolean isCompanyAdmin = false;
    /**
     * isBranchLeader, isBranchAdmin and isServiceAssistant each leave the all-projects row out of
     * the project drawer.
     */
    public static boolean isBranchLeader = false;
    public static boolean isCityManager = false;
    public static boolean isBranchAdmin = false;
    public static boolean isServiceAssistant = false;
    public static boolean isIndependentCityManager = false;
    public static boolean isAddedProject = false;
    public static boolean isSpecialAccess = false;
    // 个人设置
    public static boolean saveToAlbum = false;
    public static boolean openWorkCamera = false;
    public static boolean openSelfClock = false;
    public static boolean canGroupClockIn = false;
    // 页面按账号权限读取的开关（登录流程中无人设置）
    public static boolean operationLocked = false;
    public static boolean readOnly = false;
    public static boolean superAdminEditable = false;
    public static boolean projectRoleReadOnly = false;
    public static boolean memberRoleReadOnly = false;
    public static boolean roleChangeLocked = false;
    public static boolean overviewAccess = false;
    public static boolean financeAccess = false;
    public static boolean statsAccess = false;
    public static boolean reportAccess = false;
    public static boolean projectFixed = false;
    public static boolean projectBound = false;
    public static boolean restrictedUser = false;
    public static boolean restrictedProject = false;
    public static boolean hideBalance = false;
    public static boolean noProjectListAccess = false;
    public static boolean canViewBalance = false;
    public static boolean canManageBalance = false;
    public static boolean isAgentMember = false;
    public static boolean isContractorMember = false;
    public static boolean isSpaceCompany = false;
    public static boolean isSpaceStaff = false;
    public static boolean chooseLocked = false;
    public static boolean chooseEnabled = false;
    public static boolean isCleaner = false;
    public static boolean isSupervisor = false;
    public static boolean isTeamLeader = false;
    public static boolean isSuperAdmin = false;
    public static boolean isHrManager = false;
    public static boolean isRegionManager = false;
    public static boolean canSwitchProject = false;
    public static boolean canSwitchAnyProject = false;
    public static boolean limitedToProject = false;
    public static boolean limitedToTeam = false;
    public static boolean limitedToSelf = false;
    public static boolean hasCompanyPermission = false;
    public static boolean hasRegionPermission = false;
    public static boolean hasProjectPermission = false;

    static {
        // The builder keeps the empty prefix when the public Pictures folder is unavailable, so
        // the album suffix is still appended.
        StringBuilder sb = new StringBuilder();
        // e0_2.g() is checked before each external-storage lookup; when it is false the folder
        // stays null.
        File picturesPublicDir = (e0_2.g())
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : null;
        sb.append((picturesPublicDir != null)
                ? picturesPublicDir.getAbsolutePath()
                : "");
        sb.append("/示例相册/");
        picturesDir = sb.toString();
        // The movies path is looked up but not kept.
        if (e0_2.g()) {
            File moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            if (moviesDir != null) {
                moviesDir.getAbsolutePath();
            }
        }
        // Each of these three paths calls n_2.a() separately, and the results are joined with
        // fixed suffixes such as "/images/".
        imagesDir = n_2.a() + "/images/";
        videoDir = n_2.a() + "/video/";
        mmkvDir = n_2.a() + "/mmkv/";
        // The external cache folder of a0_2.a(); it becomes "" when the check fails or the folder
        // is null.
        File externalCacheDir = (e0_2.g())
                ? a0_2.a().getExternalCacheDir()
                : null;
        cacheDir = (externalCacheDir != null)
                ? externalCacheDir.getAbsolutePath()
                : "";
        rootDir = n_2.a();
        // The downloads path is looked up but not kept.
        if (e0_2.g()) {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (downloadsDir != null) {
                downloadsDir.getAbsolutePath();
            }
        }
    }
}
