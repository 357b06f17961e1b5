/*
 * Holds the string constants used as event-type keys and as attribute values, split by purpose
 * into nested holder classes. EventType carries lowercase snake_case keys, while the other classes
 * carry Chinese text values for trigger scenes, time sources, success flags, use scenes, clock
 * results and network providers. Every field is a public static final String with a literal value,
 * so it is a compile-time constant copied into each class that references it; changing a value
 * needs those classes recompiled.
 */
package com.oblato.app.event.constant;

/**
 * The outer class has no members of its own and serves only as a namespace.
 */
public class EventConstants {
    /**
     * 事件类型常量
     */
    public static class EventType {
        // 核心打卡流程事件
        public static final String GET_CLOCK_RULES = "get_clock_rules";
        /**
         * Each EventType value is its constant name in lowercase, so GET_TIME maps to "get_time";
         * string comparisons against these keys are case-sensitive.
         */
        public static final String GET_TIME = "get_time";
        public static final String CLOCK_VALIDATION_RESULT = "clock_validation_result";
        public static final String START_UPLOAD_PHOTO = "start_upload_photo";
        public static final String START_UPLOAD_CLOCK_RECORD = "start_upload_clock_record";
        
        // 地理位置相关事件
        public static final String AMAP_ASSIST_LOCATION = "amap_assist_location";
        public static final String LOCATION_FAILURE = "location_failure";
        
        // 拍照上传相关事件
        public static final String CLICK_PHOTO_BUTTON = "click_photo_button";
        public static final String PHOTO_SUCCESS = "photo_success";
        public static final String PHOTO_FAIL = "photo_fail";
        
        // 异常分析相关事件
        public static final String COLLECTIVE_CLOCK_RESULT_PROMPT = "collective_clock_result_prompt";
        public static final String CLOCK_RESULT_DIALOG = "clock_result_dialog";
        public static final String CLOCK_PROMPT = "clock_prompt";
        public static final String COLLECTIVE_CLOCK_ERROR_PROMPT = "collective_clock_error_prompt";
        
        // 上传关联事件
        public static final String UPLOAD_PHOTO_SUCCESS = "upload_photo_success";
        public static final String UPLOAD_PHOTO_FAILURE = "upload_photo_failure";
        public static final String UPLOAD_CLOCK_RECORD_SUCCESS = "upload_clock_record_success";
        public static final String UPLOAD_CLOCK_RECORD_FAILURE = "upload_clock_record_failure";
        
        // 提交打卡审核相关事件
        public static final String CLICK_SUBMIT_CLOCK_APPROVAL = "click_submit_clock_approval";
        public static final String SUBMIT_CLOCK_APPROVAL = "submit_clock_approval";
        public static final String START_UPLOAD_CLOCK_APPROVAL = "start_upload_clock_approval";
        public static final String UPLOAD_CLOCK_APPROVAL_SUCCESS = "upload_clock_approval_success";
        public static final String UPLOAD_CLOCK_APPROVAL_FAILURE = "upload_clock_approval_failure";
        
        // 日志监控相关事件
        public static final String LOG_FLUSH_TRIGGER = "log_flush_trigger";
        /**
         * EventType.APP_BACKGROUND holds "app_background", while UploadTriggerScene.APP_BACKGROUND
         * holds a Chinese label, so references must name the nested class to get the intended
         * value.
         */
        public static final String APP_BACKGROUND = "app_background";
        public static final String DELETE_EXPIRED_DATA = "delete_expired_data";

        /**
         * UPLOAD_Error is the one key whose value keeps mixed case, "upload_Error", so it does not
         * follow the lowercase pattern of its neighbours.
         */
        public static final String UPLOAD_Error = "upload_Error";

        /**
         * These camera and offline-fallback keys sit outside the grouped sections but use the same
         * lowercase naming.
         */
        public static final String ENTER_CAMERA_INTERFACE = "enter_camera_interface";
        public static final String PHOTO_SAVE_LOCAL = "photo_save_local";
        public static final String CAMERA_INIT = "camera_init";
        public static final String CLOCK_OFFLINE_FALLBACK = "clock_offline_fallback";
        // 上传进度监控相关事件
        public static final String PENDING_UPLOAD_HEARTBEAT = "pending_upload_heartbeat";
        public static final String CLICK_RETRY_BUTTON = "click_retry_button";
        public static final String PENDING_UPLOAD_ACTION = "pending_upload_action";
        public static final String QUEUE_STATUS="queue_status";
        public static final String UPLOAD_SESSION_COMPLETE ="upload_session_complete";
        public static final String NETWORK_SPEED_TEST_RESULT ="network_speed_test_result";
        public static final String GET_COLLECTIVE_CLOCK_EMPLOYEE_LIST ="get_collective_clock_employee_list";
        public static final String OFFLINE_CLOCK_SAVED="offline_clock_saved";
        public static final String WIFI_ASSIST_LOCATION="wifi_assist_location";
        public static final String WIFI_COMPARISON="wifi_comparison";
    }

    /**
     * 上传流程的触发场景来源
     */
    public static class UploadTriggerScene {
        /**
         * Values are Chinese labels rather than keys; NETWORK_4G_RECOVERY uses a lowercase g and
         * NETWORK_5G_RECOVERY an uppercase G, so matching must use the exact literal.
         */
        public static final String APP_START = "启动app";
        public static final String CONNECT_WIFI = "连接WiFi";
        public static final String CLOCK_PHOTO = "打卡拍摄";
        public static final String PENDING_PAGE_RETRY = "待传页重试";
        public static final String SILENT_RESEND = "静默补传";
        public static final String NETWORK_4G_RECOVERY = "4g网络恢复";
        public static final String NETWORK_5G_RECOVERY = "5G网络恢复";
        public static final String APP_BACKGROUND = "App切后台";
    }

    /**
     * 时间来源
     */
    public static class TimeSource {
        /**
         * Three time-origin labels held as plain text, so they compare with equals rather than as
         * ordinals.
         */
        public static final String THIRD_PARTY = "第三方";
        public static final String SERVER = "服务器";
        public static final String LOCAL = "本地时间";
    }

    /**
     * 成功标识
     */
    public static class SuccessFlag {
        /**
         * A yes/no outcome is carried as one of these two text values rather than as a boolean.
         */
        public static final String SUCCESS = "是";
        public static final String FAILED = "否";
    }

    /**
     * 使用场景
     */
    public static class UseScene {
        /**
         * Seven scene labels, one per feature area named by its constant; COLLECTIVE_CLOCK is a
         * separate value from CLOCK.
         */
        public static final String CLOCK = "打卡";
        public static final String WORK_PHOTO = "工作拍照";
        public static final String WORK_ORDER = "工单";
        public static final String COLLECTIVE_CLOCK = "集体打卡";
        public static final String TRAINING_TASK = "培训任务";
        public static final String CLEAN_TASK = "清洁任务";
        public static final String INSPECTION_TASK = "巡检任务";
    }

    /**
     * 打卡结果
     */
    public static class ClockResult {
        /**
         * OFFLINE_CLOCK_SUCCESS is distinct from CLOCK_SUCCESS, and the last three labels describe
         * no mobile data or Wi-Fi, location service off, and a location error.
         */
        public static final String CLOCK_SUCCESS = "打卡成功";
        public static final String OFFLINE_CLOCK_SUCCESS = "离线打卡成功";
        public static final String NO_NETWORK = "未开流量，也未链接WiFi";
        public static final String LOCATION_SERVICE_NOT_ENABLED = "未开启位置服务";
        public static final String LOCATION_ERROR = "定位异常";
    }

    /**
     * 网络运营商
     */
    public static class NetworkProvider {
        /**
         * Labels for the three named mobile carriers, with UNKNOWN as the fourth value.
         */
        public static final String CHINA_MOBILE = "移动";
        public static final String CHINA_UNICOM = "联通";
        public static final String CHINA_TELECOM = "电信";
        public static final String UNKNOWN = "未知";
    }
}
