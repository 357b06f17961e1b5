/*
 * Holds one recorded event as plain mutable data. The outer record carries the event type, two
 * time strings, the app version and device identifiers, plus a nested EventData payload with the
 * many optional measurements of a clock-in attempt, photo upload, location check or network check.
 * Callers fill an instance either through the no-argument constructor and setters or through the
 * all-argument constructor, then read it back through getters. No method computes, validates or
 * converts anything. The small nested types WifiInfo, LocationResult and AmapLocationInfo are
 * reused inside EventData, and every field is a reference type, so anything never set stays null.
 */
package com.oblato.app.event.entity;

import java.util.List;

/**
 * Top-level record. Only eventData links it to the nested payload, and a record may have no
 * payload at all because the no-argument constructor leaves eventData null.
 */
public class EventRecordEntity {

    /**
     * Free-form string. Nothing here restricts it to a fixed set of values, so any grouping or
     * filtering by type depends on callers passing consistent strings.
     */
    private String eventType;

    /**
     * Kept as text rather than a date type, so the format is whatever the caller passes in. No
     * parsing is done, and no comparison with appTime is made in this class.
     */
    private String localTime;

    /**
     * Set and read independently of localTime, so the two may disagree without the class noticing.
     */
    private String appTime;

    private String appVersion;

    private String deviceId;

    private String deviceModel;

    /**
     * Stored as a second identifier next to deviceId. Neither is derived from the other, and both
     * can be null.
     */
    private String gaodeDeviceId;

    /**
     * Null until set, so readers must check it before walking into the payload. For example,
     * getEventData().getWifiList() throws NullPointerException on a record built with the empty
     * constructor.
     */
    private EventData eventData;

    /**
     * The getters below return fields exactly as stored. None copies, trims or supplies a default,
     * so null comes back for anything never set.
     */
    public String getAppTime() {
        return appTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public EventData getEventData() {
        return eventData;
    }

    public String getEventType() {
        return eventType;
    }

    public String getGaodeDeviceId() {
        return gaodeDeviceId;
    }

    public String getLocalTime() {
        return localTime;
    }

    /**
     * Setters accept any value, including null and empty strings. There is no validation and no
     * change notification, so the last write wins.
     */
    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setGaodeDeviceId(String gaodeDeviceId) {
        this.gaodeDeviceId = gaodeDeviceId;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    /**
     * Leaves every field null, including eventData. It is used when fields are filled one at a
     * time through setters.
     */
    public EventRecordEntity() {
    }

    /**
     * Seven of the leading parameters are String, so swapping two of them, say deviceId and
     * deviceModel, compiles without error and silently stores the values in the wrong fields.
     * Match the order exactly.
     */
    public EventRecordEntity(String eventType, String localTime, String appTime, String appVersion, String deviceId, String deviceModel, String gaodeDeviceId, EventData eventData) {
        this.eventType = eventType;
        this.localTime = localTime;
        this.appTime = appTime;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.gaodeDeviceId = gaodeDeviceId;
        // The payload is stored by reference, so later calls to that EventData object's setters
        // also show up through this record.
        this.eventData = eventData;
    }


    /**
     * Static nested class, so it can be created without an EventRecordEntity instance. Unlike
     * LocationResult it has no id field, only a name and coordinates.
     */
    public static class AmapLocationInfo {
        private String poiName;
        /**
         * Coordinates are strings, so their precision and format stay exactly as given and no
         * numeric range check is made. Code that computes with them must parse them first and
         * handle null.
         */
        private String longitude;
        private String latitude;


        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPoiName() {
            return poiName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPoiName(String poiName) {
            this.poiName = poiName;
        }

        public AmapLocationInfo() {
        }

        /**
         * The argument order is poiName, then longitude, then latitude. Because all three are
         * strings, swapping the two coordinates compiles and goes unnoticed.
         */
        public AmapLocationInfo(String poiName, String longitude, String latitude) {
            this.poiName = poiName;
            this.longitude = longitude;
            this.latitude = latitude;
        }
    }

    /**
     * Shared shape for two EventData fields, amapLocationResult and wifiLocationResult. The same
     * accessors therefore read either source's outcome, and the two are never merged here.
     */
    public static class LocationResult {
        /**
         * The only identifier on a result. Nothing here checks it against locationName or the
         * coordinates, so an id with null coordinates is stored as given.
         */
        private String locationId;

        private String locationName;

        private String longitude;

        private String latitude;


        public String getLatitude() {
            return latitude;
        }

        public String getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public LocationResult() {
        }

        /**
         * The order is id, name, longitude, latitude. All four are String, so a swapped argument
         * is not caught by the compiler.
         */
        public LocationResult(String locationId, String locationName, String longitude, String latitude) {
            this.locationId = locationId;
            this.locationName = locationName;
            this.longitude = longitude;
            this.latitude = latitude;
        }
    }

    /**
     * One element of EventData.wifiList. There is no equals or hashCode override, so two entries
     * with the same bssid count as different objects in sets or contains checks.
     */
    public static class WifiInfo {
        private String wifiName;
        private String bssid;

        public String getBssid() {
            return bssid;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setBssid(String bssid) {
            this.bssid = bssid;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public WifiInfo() {
        }

        /**
         * The order is wifiName, then bssid. Both are strings, so reversing them compiles.
         */
        public WifiInfo(String wifiName, String bssid) {
            this.wifiName = wifiName;
            this.bssid = bssid;
        }
    }


    /**
     * A flat set of optional fields, grouped by the section comments. Each flow fills only the
     * fields it knows and leaves the rest null. Boxed Boolean, Long and Integer types let null
     * mean "not recorded", which is distinct from false or zero.
     */
    public static class EventData {
        /**
         * Held by reference and never copied. getWifiList hands back this same list, so adding to
         * the returned list changes the stored data.
         */
        private List<WifiInfo> wifiList; // Wi-Fi列表
        /**
         * The same type as wifiLocationResult. The two fields are independent, and nothing in this
         * class compares or combines them.
         */
        private LocationResult amapLocationResult; // 高德定位结果
        private LocationResult wifiLocationResult; // WiFi定位结果


        /**
         * Kept as text alongside failCode and extraDetail. All three are set independently, so a
         * failure code may be present while clockResult is null, or the reverse.
         */
        private String clockResult;// 打卡结果
        private String extraDetail;// 打卡失败错误信息
        private String locationStrategy;// 定位策略
        private String clockTime;// 打卡接口调用时间
        private AmapLocationInfo amapLocationInfo; // 高德定位信息
        /**
         * wifiLocationDuration, declared further down, is a separate Long field. Setting one never
         * updates the other.
         */
        private Long wifiLocationTime; // WiFi定位耗时（毫秒）
        private Long amapLocationTime; // 高德定位耗时（毫秒）
        private Long wifiScanDuration; // WiFi扫描耗时（毫秒）
        /**
         * Independent of wifiComparisonCanClock and amapCanClock. Each is set on its own, and no
         * method combines them into a single verdict.
         */
        private Boolean wifiCanClock;// WiFi是否满足打卡条件
        private String wifiListInfo; // WiFi列表详细信息
        private String useScene; //使用场景
        private String recordInfo; //打卡描述
        private Boolean gpsEnabled;  // GPS是否开启
        private Boolean networkLocationEnabled;  // 网络定位是否开启
        private String currentSelectedProject;  // 当前选中的项目
        private String userProject;// 当前用户所属的项目列表
        /**
         * A plain string with no format imposed, kept apart from clockTime and the outer
         * localTime.
         */
        private String kqDate; //签到日期
        private String failCode;//失败错误码
        private String nearestAddressUuid;//最近的一个打卡位置的uuid
        /**
         * A string, not a number, and separate from distanceMeters declared later. No code here
         * keeps the two in step.
         */
        private String nearestClockDistance;//距离最近的一个打卡位置的距离
        private Boolean amapCanClock;// 高德是否满足打卡条件
        /**
         * Because accessor names follow field names directly, this field and the two after it get
         * doubled prefixes: getGetResult, getGetSource and getGetResultTime.
         */
        private String getResult;
        private String getSource;
        private String getResultTime;


        /**
         * All the group-clock fields are plain strings. Any structured result, such as the member
         * list, arrives already flattened to text and is stored as is.
         */
        private String collectiveClockResult;// 团签打卡结果数据
        private String collectiveClockTime;//	团签打卡时间
        private String collectiveClockErrorResult;//团签打卡错误结果
        private String collectiveClockEmployeeList;// 团签成员列表
        private String approvalContent;//审批内容（审批原因）

        private String securityCode;//水印唯一标识码

        public String getApprovalContent() {
            return approvalContent;
        }

        public void setApprovalContent(String approvalContent) {
            this.approvalContent = approvalContent;
        }

        public String getCollectiveClockResult() {
            return collectiveClockResult;
        }

        public String getCollectiveClockErrorResult() {
            return collectiveClockErrorResult;
        }

        public String getCollectiveClockTime() {
            return collectiveClockTime;
        }

        public String getCollectiveClockEmployeeList() {
            return collectiveClockEmployeeList;
        }


        public void setCollectiveClockErrorResult(String collectiveClockErrorResult) {
            this.collectiveClockErrorResult = collectiveClockErrorResult;
        }

        public void setCollectiveClockEmployeeList(String collectiveClockEmployeeList) {
            this.collectiveClockEmployeeList = collectiveClockEmployeeList;
        }

        public void setCollectiveClockTime(String collectiveClockTime) {
            this.collectiveClockTime = collectiveClockTime;
        }

        public void setCollectiveClockResult(String collectiveClockResult) {
            this.collectiveClockResult = collectiveClockResult;
        }

        public String getSecurityCode() {
            return securityCode;
        }

        public void setSecurityCode(String securityCode) {
            this.securityCode = securityCode;
        }

        public String getNearestClockDistance() {
            return nearestClockDistance;
        }

        public void setNearestClockDistance(String nearestClockDistance) {
            this.nearestClockDistance = nearestClockDistance;
        }

        public String getNearestAddressUuid() {
            return nearestAddressUuid;
        }

        public void setNearestAddressUuid(String nearestAddressUuid) {
            this.nearestAddressUuid = nearestAddressUuid;
        }

        public String getFailCode() {
            return failCode;
        }

        public void setFailCode(String failCode) {
            this.failCode = failCode;
        }

        public String getKqDate() {
            return kqDate;
        }

        public void setKqDate(String kqDate) {
            this.kqDate = kqDate;
        }

        public String getCurrentSelectedProject() {
            return currentSelectedProject;
        }

        public void setCurrentSelectedProject(String currentSelectedProject) {
            this.currentSelectedProject = currentSelectedProject;
        }

        public String getUserProject() {
            return userProject;
        }

        public void setUserProject(String userProject) {
            this.userProject = userProject;
        }

        /**
         * Returns the boxed value, which may be null. Assigning it to a primitive boolean without
         * a check throws NullPointerException.
         */
        public Boolean getGpsEnabled() {
            return gpsEnabled;
        }

        public void setGpsEnabled(Boolean gpsEnabled) {
            this.gpsEnabled = gpsEnabled;
        }

        public Boolean getNetworkLocationEnabled() {
            return networkLocationEnabled;
        }

        public void setNetworkLocationEnabled(Boolean networkLocationEnabled) {
            this.networkLocationEnabled = networkLocationEnabled;
        }

        /**
         * Reads actionType, which is declared further down. Java resolves fields anywhere in the
         * class body, so declaration order has no effect here.
         */
        public String getActionType() {
            return actionType;
        }

        public String getExtraDetail() {
            return extraDetail;
        }

        public String getClockResult() {
            return clockResult;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setExtraDetail(String extraDetail) {
            this.extraDetail = extraDetail;
        }

        public void setClockResult(String clockResult) {
            this.clockResult = clockResult;
        }

        public String getRecordInfo() {
            return recordInfo;
        }

        public void setRecordInfo(String recordInfo) {
            this.recordInfo = recordInfo;
        }

        public String getUseScene() {
            return useScene;
        }

        public void setUseScene(String useScene) {
            this.useScene = useScene;
        }

        public AmapLocationInfo getAmapLocationInfo() {
            return amapLocationInfo;
        }

        public void setAmapLocationInfo(AmapLocationInfo amapLocationInfo) {
            this.amapLocationInfo = amapLocationInfo;
        }

        public LocationResult getWifiLocationResult() {
            return wifiLocationResult;
        }

        public Boolean getAmapCanClock() {
            return amapCanClock;
        }

        public void setAmapCanClock(Boolean amapCanClock) {
            this.amapCanClock = amapCanClock;
        }

        public LocationResult getAmapLocationResult() {
            return amapLocationResult;
        }

        public void setWifiLocationResult(LocationResult wifiLocationResult) {
            this.wifiLocationResult = wifiLocationResult;
        }

        public void setAmapLocationResult(LocationResult amapLocationResult) {
            this.amapLocationResult = amapLocationResult;
        }


        public String getClockTime() {
            return clockTime;
        }

        public void setClockTime(String clockTime) {
            this.clockTime = clockTime;
        }

        public String getGetResultTime() {
            return getResultTime;
        }

        public void setGetResultTime(String getResultTime) {
            this.getResultTime = getResultTime;
        }

        public String getGetResult() {
            return getResult;
        }

        public String getGetSource() {
            return getSource;
        }

        public void setGetResult(String getResult) {
            this.getResult = getResult;
        }

        public void setGetSource(String getSource) {
            this.getSource = getSource;
        }

        /**
         * Declared after its accessors above. Moving the declaration changes nothing at runtime.
         */
        private String actionType;// 操作类型

        /**
         * A plain string with no generation logic here. Any value linking several events to one
         * session must be set by the caller on each EventData.
         */
        private String sessionId;                    // 会话 ID
        private String validationStep;               // 校验步骤
        private Boolean validationPass;              // 参数校验是否通过
        private String validationFailureReason;      // 校验失败原因
        private Boolean speedTestPass;               // 测速是否通过
        private String averageNetworkSpeed;          // 网络平均速度
        private String locationFailureReason;        // 定位失败原因
        private Boolean cameraPermissionsGranted;    // 相机权限是否已授予
        private Boolean cameraInitSuccess;    // 相机是否初始化成功
        private String cameraErrorMsg;    // 相机错误信息
        private String cameraLensFacing;    // 相机镜头朝向


        public String getCameraLensFacing() {
            return cameraLensFacing;
        }

        public void setCameraLensFacing(String cameraLensFacing) {
            this.cameraLensFacing = cameraLensFacing;
        }

        public String getCameraErrorMsg() {
            return cameraErrorMsg;
        }

        public void setCameraErrorMsg(String cameraErrorMsg) {
            this.cameraErrorMsg = cameraErrorMsg;
        }

        public Boolean getCameraInitSuccess() {
            return cameraInitSuccess;
        }

        public void setCameraInitSuccess(Boolean cameraInitSuccess) {
            this.cameraInitSuccess = cameraInitSuccess;
        }

        public Boolean getCameraPermissionsGranted() {
            return cameraPermissionsGranted;
        }

        public void setCameraPermissionsGranted(Boolean cameraPermissionsGranted) {
            this.cameraPermissionsGranted = cameraPermissionsGranted;
        }

        public String getLocationFailureReason() {
            return locationFailureReason;
        }

        public void setLocationFailureReason(String locationFailureReason) {
            this.locationFailureReason = locationFailureReason;
        }

        public String getAverageNetworkSpeed() {
            return averageNetworkSpeed;
        }

        public void setAverageNetworkSpeed(String averageNetworkSpeed) {
            this.averageNetworkSpeed = averageNetworkSpeed;
        }

        public Boolean getSpeedTestPass() {
            return speedTestPass;
        }

        public void setSpeedTestPass(Boolean speedTestPass) {
            this.speedTestPass = speedTestPass;
        }

        /**
         * Reads a field declared near the upload section. It is independent of wifiCanClock, so
         * callers must read whichever one their flow actually set.
         */
        public Boolean getWifiComparisonCanClock() {
            return wifiComparisonCanClock;
        }

        public void setWifiComparisonCanClock(Boolean wifiComparisonCanClock) {
            this.wifiComparisonCanClock = wifiComparisonCanClock;
        }

        public String getValidationFailureReason() {
            return validationFailureReason;
        }

        public void setValidationFailureReason(String validationFailureReason) {
            this.validationFailureReason = validationFailureReason;
        }

        public Boolean getValidationPass() {
            return validationPass;
        }

        public void setValidationPass(Boolean validationPass) {
            this.validationPass = validationPass;
        }

        public String getValidationStep() {
            return validationStep;
        }

        public void setValidationStep(String validationStep) {
            this.validationStep = validationStep;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        // App 环境信息
        private Boolean isWifiAssistEnabled;         // Wi-Fi辅助开关
        private String classSegmentUuid;             // 班次明细卡的classSegmentUuid




        public String getApiUrl() {
            return apiUrl;
        }

        public void setApiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
        }

        /**
         * Declared after its getter and setter. This placement is legal and has no runtime effect.
         */
        private String apiUrl;         // 接口

        /**
         * Integer rather than int, so an event that never counted failures reports null instead of
         * 0. Nothing here increments it; the caller sets the final number.
         */
        private Integer failedCount;         // 失败次数

        public Integer getFailedCount() {
            return failedCount;
        }

        public void setFailedCount(Integer failedCount) {
            this.failedCount = failedCount;
        }

        public String getWifiListInfo() {
            return wifiListInfo;
        }

        public void setWifiListInfo(String wifiListInfo) {
            this.wifiListInfo = wifiListInfo;
        }

        /**
         * The Is prefix is kept from the field name, so under JavaBeans naming rules this pair
         * exposes a property called isWifiAssistEnabled rather than wifiAssistEnabled.
         */
        public Boolean getIsWifiAssistEnabled() {
            return isWifiAssistEnabled;
        }

        public void setIsWifiAssistEnabled(Boolean isWifiAssistEnabled) {
            this.isWifiAssistEnabled = isWifiAssistEnabled;
        }

        public Boolean getWifiCanClock() {
            return wifiCanClock;
        }

        public void setWifiCanClock(Boolean wifiCanClock) {
            this.wifiCanClock = wifiCanClock;
        }

        public String getClassSegmentUuid() {
            return classSegmentUuid;
        }

        public void setClassSegmentUuid(String classSegmentUuid) {
            this.classSegmentUuid = classSegmentUuid;
        }

        // 网络信息
        private String networkName;                  // 网络名称
        private String networkProvider;              // 网络运营商
        /**
         * Three states: true, false, or null when never checked. Treating null as offline is a
         * decision the reader has to make explicitly.
         */
        private Boolean online;                      // 网络是否可用
        private String networkQualityLabel;              // 网络质量标签

        public String getNetworkName() {
            return networkName;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public String getNetworkProvider() {
            return networkProvider;
        }

        public void setNetworkProvider(String networkProvider) {
            this.networkProvider = networkProvider;
        }

        public Boolean getOnline() {
            return online;
        }

        public void setOnline(Boolean online) {
            this.online = online;
        }

        public String getNetworkQualityLabel() {
            return networkQualityLabel;
        }

        public void setNetworkQualityLabel(String networkQualityLabel) {
            this.networkQualityLabel = networkQualityLabel;
        }
        // 定位信息
        private Long wifiLocationDuration;          // wifi定位耗时（毫秒）
        /**
         * Nothing here compares this value with the measured durations. No timeout is derived or
         * enforced by this class.
         */
        private Long locationTimeoutMs;             // 定位超时时间（毫秒）

        public String getLocationStrategy() {
            return locationStrategy;
        }

        public void setLocationStrategy(String locationStrategy) {
            this.locationStrategy = locationStrategy;
        }

        public Long getWifiLocationTime() {
            return wifiLocationTime;
        }

        public void setWifiLocationTime(Long wifiLocationTime) {
            this.wifiLocationTime = wifiLocationTime;
        }

        public Long getWifiLocationDuration() {
            return wifiLocationDuration;
        }

        public void setWifiLocationDuration(Long wifiLocationDuration) {
            this.wifiLocationDuration = wifiLocationDuration;
        }

        public Long getLocationTimeoutMs() {
            return locationTimeoutMs;
        }

        public void setLocationTimeoutMs(Long locationTimeoutMs) {
            this.locationTimeoutMs = locationTimeoutMs;
        }

        public Long getAmapLocationTime() {
            return amapLocationTime;
        }

        public void setAmapLocationTime(Long amapLocationTime) {
            this.amapLocationTime = amapLocationTime;
        }

        public Long getWifiScanDuration() {
            return wifiScanDuration;
        }

        public void setWifiScanDuration(Long wifiScanDuration) {
            this.wifiScanDuration = wifiScanDuration;
        }

        /**
         * Returns the stored list itself, or null if never set. An empty list is never
         * substituted, so callers iterating it must check for null first.
         */
        public List<WifiInfo> getWifiList() {
            return wifiList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up here. Passing
         * null clears it.
         */
        public void setWifiList(List<WifiInfo> wifiList) {
            this.wifiList = wifiList;
        }


        // 打卡信息
        private String uploadPhotoTriggerScene; // 照片上传触发时机

        public String getUploadPhotoTriggerScene() {
            return uploadPhotoTriggerScene;
        }

        public void setUploadPhotoTriggerScene(String uploadPhotoTriggerScene) {
            this.uploadPhotoTriggerScene = uploadPhotoTriggerScene;
        }
        // 地址信息
        private String distanceMeters;              // 距离最近打卡地址的距离（米）

        /**
         * Text, so a value like 12.5 comes back as exactly the string the caller set. Any numeric
         * comparison needs parsing and must handle null or non-numeric text.
         */
        public String getDistanceMeters() {
            return distanceMeters;
        }

        public void setDistanceMeters(String distanceMeters) {
            this.distanceMeters = distanceMeters;
        }

        /**
         * Reads uploadSessionResult, declared just below the setter.
         */
        public String getUploadSessionResult() {
            return uploadSessionResult;
        }

        public void setUploadSessionResult(String uploadSessionResult) {
            this.uploadSessionResult = uploadSessionResult;
        }

        private String uploadSessionResult;              // 合批上传结果

        private Boolean wifiComparisonCanClock; // Wi-Fi比对是否可打卡（与wifiCanClock区分）


        // ========== 照片上传流程字段 ==========
        // === 通用失败字段 ===
        private Integer queueLength;                 // 当前队列长度
        private String queueBlockedReason;           // 队列阻塞原因
        private String uploadFailureReason;          // 上传失败原因

        // === 照片侧字段 ===
        private String photoSuccessScene;            // 照片成功场景
        private String photoFailureScene;             // 照片失败场景
        /**
         * Boxed Integer, so an unset attempt count is null. Arithmetic such as attemptNo + 1 on
         * the getter's result throws NullPointerException unless checked first.
         */
        private Integer attemptNo;                   // 尝试次数
        private Long waterPhotoId;                   // 水印图ID
        /**
         * latencyMs and totalDurationMs are stored side by side with no link. Neither is derived
         * from the other, and no unit conversion happens here.
         */
        private Long totalDurationMs;
        private Long latencyMs;

        // === 合批侧字段 ===
        private String uploadTriggerScene;           // 上传触发场景
        /**
         * pendingCount, uploadingCount and waitingCount are set independently. The class does not
         * check that they add up to queueLength, so pending 3, uploading 1 and waiting 2 with
         * queueLength 4 is stored without complaint.
         */
        private Integer pendingCount;
        private Integer uploadingCount;
        private Integer waitingCount;
        /**
         * Kept as text, so a status such as 500 is stored as the string the caller passes and is
         * never range-checked.
         */
        private String httpCode;

        // ========== 自动重试与离线补传字段 ==========
        private String offlineFallbackReason;          // 离线兜底原因
        private Boolean willOfflineFallback;          // 是否即将走离线兜底
        private Long offlineElapsedMs;                // 从离线到恢复的耗时
        private String uploadFlushReason;             // 批量上传触发原因
        /**
         * Its accessors are getIsUploading and setIsUploading, the same pattern used for
         * isSilentUpload and isSuccess.
         */
        private Boolean isUploading;                  // 是否正在上传中
        private Boolean isSilentUpload;               // 是否静默上传
        private Long uploadPhotoDuration;             // 照片上传耗时
        private String uploadApprovalTriggerScene;           // 上传审批触发场景
        private String uploadApprovalSuccessTime;    // 上传审批成功时间
        private String uploadPhotoSuccessTime;    // 照片上传成功时间
        /**
         * The start times are strings while the matching durations below are Long. Nothing here
         * subtracts one from another, so each duration is whatever the caller measured and set.
         */
        private String uploadClockRecordTime;        // 打卡开始的时间
        private String uploadPhotoClockTime;         // 照片上传打卡开始的时间
        private String uploadApprovalClockTime;      // 审批打卡开始的时间

        private Long uploadClockRecordDuration;      // 打卡耗时
        private Long uploadApprovalDuration;         // 审批打卡的耗时
        /**
         * Both speeds are strings, so formatting and rounding are up to the caller.
         * averageNetworkSpeed is a separate field and is not computed from these two.
         */
        private String uploadMbps;                   // 上传速度 (Mbps)
        private String downloadMbps;                 // 下载速度 (Mbps)
        private String uploadApprovalNetworkProvider; // 上传审批网络运营商
        private String uploadPhotoNetworkName;       // 照片上传网络名称
        private String uploadPhotoNetworkProvider;   // 照片上传网络运营商

        // 本地文件信息
        private String localFilePath;                // 本地文件路径
        /**
         * A snapshot value set by the caller. This class never touches the file system, so the
         * flag can go stale if localFilePath is changed afterwards.
         */
        private Boolean localFileExists;             // 本地文件是否存在

        // 弹窗信息
        private String dialogType;                   // 弹窗类型
        private Boolean dialogSuppressed;            // 弹窗是否被抑制


        private String speedTestTriggerScene;  // 测速触发场景

        /**
         * An independent flag. It is not derived from clockResult, uploadFailureReason or any
         * other field.
         */
        private Boolean isSuccess;

        public String getSpeedTestTriggerScene() {
            return speedTestTriggerScene;
        }

        public void setSpeedTestTriggerScene(String speedTestTriggerScene) {
            this.speedTestTriggerScene = speedTestTriggerScene;
        }


        public Boolean getIsSuccess() {
            return isSuccess;
        }

        /**
         * The parameter is named success, so the bare assignment still writes the field. Renaming
         * the parameter to isSuccess would make this line assign the parameter to itself and leave
         * the field null.
         */
        public void setIsSuccess(Boolean success) {
            isSuccess = success;
        }

        public String getPhotoSuccessScene() {
            return photoSuccessScene;
        }

        public String getUploadTriggerScene() {
            return uploadTriggerScene;
        }

        public void setPhotoSuccessScene(String photoSuccessScene) {
            this.photoSuccessScene = photoSuccessScene;
        }

        public void setUploadTriggerScene(String uploadTriggerScene) {
            this.uploadTriggerScene = uploadTriggerScene;
        }

        public Integer getQueueLength() {
            return queueLength;
        }

        public String getPhotoFailureScene() {
            return photoFailureScene;
        }

        public Integer getAttemptNo() {
            return attemptNo;
        }

        public Long getWaterPhotoId() {
            return waterPhotoId;
        }

        public void setWaterPhotoId(Long waterPhotoId) {
            this.waterPhotoId = waterPhotoId;
        }

        public Long getTotalDurationMs() {
            return totalDurationMs;
        }

        public Long getLatencyMs() {
            return latencyMs;
        }

        public Integer getPendingCount() {
            return pendingCount;
        }

        public Integer getUploadingCount() {
            return uploadingCount;
        }

        public Integer getWaitingCount() {
            return waitingCount;
        }

        public String getHttpCode() {
            return httpCode;
        }

        public String getUploadMbps() {
            return uploadMbps;
        }

        public String getDownloadMbps() {
            return downloadMbps;
        }

        public String getUploadApprovalNetworkProvider() {
            return uploadApprovalNetworkProvider;
        }

        public String getUploadPhotoNetworkName() {
            return uploadPhotoNetworkName;
        }

        public String getUploadPhotoNetworkProvider() {
            return uploadPhotoNetworkProvider;
        }

        public void setPhotoFailureScene(String photoFailureScene) {
            this.photoFailureScene = photoFailureScene;
        }

        public void setAttemptNo(Integer attemptNo) {
            this.attemptNo = attemptNo;
        }

        public void setTotalDurationMs(Long totalDurationMs) {
            this.totalDurationMs = totalDurationMs;
        }

        public void setLatencyMs(Long latencyMs) {
            this.latencyMs = latencyMs;
        }

        public void setPendingCount(Integer pendingCount) {
            this.pendingCount = pendingCount;
        }

        public void setUploadingCount(Integer uploadingCount) {
            this.uploadingCount = uploadingCount;
        }

        public void setWaitingCount(Integer waitingCount) {
            this.waitingCount = waitingCount;
        }

        public void setHttpCode(String httpCode) {
            this.httpCode = httpCode;
        }

        public void setUploadMbps(String uploadMbps) {
            this.uploadMbps = uploadMbps;
        }

        public void setDownloadMbps(String downloadMbps) {
            this.downloadMbps = downloadMbps;
        }

        public void setUploadApprovalNetworkProvider(String uploadApprovalNetworkProvider) {
            this.uploadApprovalNetworkProvider = uploadApprovalNetworkProvider;
        }

        public void setUploadPhotoNetworkName(String uploadPhotoNetworkName) {
            this.uploadPhotoNetworkName = uploadPhotoNetworkName;
        }

        public void setUploadPhotoNetworkProvider(String uploadPhotoNetworkProvider) {
            this.uploadPhotoNetworkProvider = uploadPhotoNetworkProvider;
        }

        public void setQueueLength(Integer queueLength) {
            this.queueLength = queueLength;
        }

        public void setQueueBlockedReason(String queueBlockedReason) {
            this.queueBlockedReason = queueBlockedReason;
        }

        public void setUploadFailureReason(String uploadFailureReason) {
            this.uploadFailureReason = uploadFailureReason;
        }

        public String getQueueBlockedReason() {
            return queueBlockedReason;
        }

        public String getUploadFailureReason() {
            return uploadFailureReason;
        }


        public String getOfflineFallbackReason() {
            return offlineFallbackReason;
        }

        public Boolean getWillOfflineFallback() {
            return willOfflineFallback;
        }

        public Long getOfflineElapsedMs() {
            return offlineElapsedMs;
        }

        public String getUploadFlushReason() {
            return uploadFlushReason;
        }

        public Boolean getIsUploading() {
            return isUploading;
        }

        public Boolean getIsSilentUpload() {
            return isSilentUpload;
        }

        public Long getUploadPhotoDuration() {
            return uploadPhotoDuration;
        }

        public String getUploadApprovalTriggerScene() {
            return uploadApprovalTriggerScene;
        }

        public String getUploadApprovalSuccessTime() {
            return uploadApprovalSuccessTime;
        }

        public String getUploadPhotoSuccessTime() {
            return uploadPhotoSuccessTime;
        }

        public String getUploadClockRecordTime() {
            return uploadClockRecordTime;
        }

        public String getUploadPhotoClockTime() {
            return uploadPhotoClockTime;
        }

        public String getUploadApprovalClockTime() {
            return uploadApprovalClockTime;
        }

        public Long getUploadClockRecordDuration() {
            return uploadClockRecordDuration;
        }

        public Long getUploadApprovalDuration() {
            return uploadApprovalDuration;
        }

        public String getLocalFilePath() {
            return localFilePath;
        }

        public Boolean getLocalFileExists() {
            return localFileExists;
        }

        public String getDialogType() {
            return dialogType;
        }

        public Boolean getDialogSuppressed() {
            return dialogSuppressed;
        }

        /**
         * Setting a reason does not set willOfflineFallback. The reason and the flag are written
         * separately and may disagree.
         */
        public void setOfflineFallbackReason(String offlineFallbackReason) {
            this.offlineFallbackReason = offlineFallbackReason;
        }

        public void setWillOfflineFallback(Boolean willOfflineFallback) {
            this.willOfflineFallback = willOfflineFallback;
        }

        public void setOfflineElapsedMs(Long offlineElapsedMs) {
            this.offlineElapsedMs = offlineElapsedMs;
        }

        public void setUploadFlushReason(String uploadFlushReason) {
            this.uploadFlushReason = uploadFlushReason;
        }

        public void setIsUploading(Boolean isUploading) {
            this.isUploading = isUploading;
        }

        public void setIsSilentUpload(Boolean isSilentUpload) {
            this.isSilentUpload = isSilentUpload;
        }

        public void setUploadPhotoDuration(Long uploadPhotoDuration) {
            this.uploadPhotoDuration = uploadPhotoDuration;
        }

        public void setUploadApprovalTriggerScene(String uploadApprovalTriggerScene) {
            this.uploadApprovalTriggerScene = uploadApprovalTriggerScene;
        }

        public void setUploadApprovalSuccessTime(String uploadApprovalSuccessTime) {
            this.uploadApprovalSuccessTime = uploadApprovalSuccessTime;
        }

        public void setUploadPhotoSuccessTime(String uploadPhotoSuccessTime) {
            this.uploadPhotoSuccessTime = uploadPhotoSuccessTime;
        }

        public void setUploadClockRecordTime(String uploadClockRecordTime) {
            this.uploadClockRecordTime = uploadClockRecordTime;
        }

        public void setUploadPhotoClockTime(String uploadPhotoClockTime) {
            this.uploadPhotoClockTime = uploadPhotoClockTime;
        }

        public void setUploadApprovalClockTime(String uploadApprovalClockTime) {
            this.uploadApprovalClockTime = uploadApprovalClockTime;
        }

        public void setUploadClockRecordDuration(Long uploadClockRecordDuration) {
            this.uploadClockRecordDuration = uploadClockRecordDuration;
        }

        public void setUploadApprovalDuration(Long uploadApprovalDuration) {
            this.uploadApprovalDuration = uploadApprovalDuration;
        }

        /**
         * Changing the path does not reset localFileExists, so set both together when they should
         * describe the same file.
         */
        public void setLocalFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
        }

        public void setLocalFileExists(Boolean localFileExists) {
            this.localFileExists = localFileExists;
        }

        public void setDialogType(String dialogType) {
            this.dialogType = dialogType;
        }

        /**
         * Independent of dialogType. Suppressed can be true while dialogType still names the
         * dialog that would have been shown.
         */
        public void setDialogSuppressed(Boolean dialogSuppressed) {
            this.dialogSuppressed = dialogSuppressed;
        }
    }

}
