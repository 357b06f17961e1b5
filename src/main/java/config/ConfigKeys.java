package config;

/** Keys of the values the app keeps in its key-value store (SpUtil). */
public final class ConfigKeys {
    public static final String TOKEN = "TOKEN";
    public static final String USER_INFO = "USER_INFO";
    public static final String KEY_USER_ID = "USER_ID";
    public static final String PROVINCE_CITY_DATA = "PROVICE_CITY_AREA_DATA";
    public static final String USER_DK_CONFIG = "USER_DK_CONFIG";
    public static final String MAP_VALUE = "MAP_VALUE";
    /** Server time in ms at the last sync, and the device's elapsed-realtime at that moment. */
    public static final String KEY_SERVER_TIME = "SERVER_TIME";
    public static final String KEY_BOOT_TIME = "BOOT_TIME";
    public static final String LAST_CAMERA_MODE = "LAST_CAMERA_MODE";
    public static final String PUNCH_LABEL = "PUNCH_LABEL";
    public static final String RESTORE_CAPTURE_STATE = "RESTORE_CAPTURE_STATE";
    public static final String SHOW_OVERLAY = "SHOW_OVERLAY";
    public static final String SHOW_RECENT_PHOTOS = "SHOW_RECENT_PHOTOS";
    public static final String SHOW_EXTRA_ENTRY = "SHOW_EXTRA_ENTRY";
    public static final String HIDE_MODE_TABS = "HIDE_MODE_TABS";
    public static final String KEY_HIDE_BOTTOM_TABS = "HIDE_BOTTOM_TABS";
    public static final String KEY_SHOW_FLASH = "SHOW_FLASH";
    public static final String KEY_SHOW_WATERMARK = "SHOW_WATERMARK";
    public static final String KEY_SHOW_RATIO = "SHOW_RATIO";
    public static final String SIGN_HAND_REUSE = "SIGN_HAND_REUSE";
    public static final String SIGN_HAND_TIP_SHOWN = "SIGN_HAND_TIP_SHOWN";
    public static final String SIGN_HAND_TIP_INSTALL_TIME = "SIGN_HAND_TIP_INSTALL_TIME";
}
