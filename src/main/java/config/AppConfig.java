package config;

import app.startup.StoragePaths;

/**
 * Switches of the watermark camera that have no server setting: the patrol, collective and
 * no-code modes and the mode switch are on, the restricted and reduced modes are off.
 */
public final class AppConfig {
    public static boolean patrolPhotoEnabled = true;
    public static boolean collectiveClockInEnabled = true;
    public static boolean noQrCodePatrolEnabled = true;
    public static boolean showModeSwitch = true;
    public static boolean isSimpleMode = false;
    public static boolean isGuestMode = false;
    public static boolean isReviewMode = false;
    public static boolean liteMode = false;
    public static boolean restrictModeTabs = false;
    public static boolean restrictProjectPicker = false;
    public static boolean lockProjectPicker = false;
    public static boolean forceShowProjectArrow = false;
    public static boolean hideUpload = false;
    public static boolean isDebug = false;
    /** Also copy the photo without watermark to the album when album saving is on. */
    public static boolean saveOriginalPhoto = false;
    public static int userType = 0;
    /** Voice notes recorded during a patrol inspection. */
    public static final String RECORD_DIR = StoragePaths.rootDir + "/record/";
}
