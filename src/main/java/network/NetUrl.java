/*
 * API paths the CameraX camera's view model requests.
 */
package network;

public final class NetUrl {
    public static final String GET_ADDRESS_REGEO = "/data/map/regeo";
    public static final String GET_USER_ONE_CAMERA = "/company/configuration/getUserOne";
    public static final String GET_A_MAP_KEY = "/data/map/getSdkKey";
    public static final String CHECK_UPDATE_APP = "/data/version/getLatestOne";
    public static final String GET_TEAM_CLASS_LIST = "/kq/class/getList";
    public static final String GET_USER_INFO = "/user/archives/getPersonalInfo";
    public static final String GET_WORK_POST_RULES = "/company/setting/getOne";
    public static final String CAMERA_DK_CONFIG = "/company/configuration/getDkConfig";
    public static final String USER_EVENT_CREATE = "/user/event/create";
}
