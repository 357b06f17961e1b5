/*
 * Holds one offline clock-in row that OfflineClockInApproveDataDatabaseManager stores, loads,
 * updates and deletes through the greenDAO session. Apart from the two constructors and toString,
 * it is plain fields with getters and setters and does no checking, so any value, including null,
 * is accepted. The manager reads user_uuid to decide which rows the current user sees, and it
 * writes user_uuid and projectUuid back when they are empty. It also sorts on take_photo_time and
 * id to pick the latest row.
 */
package com.oblato.data.dao;

public class OfflineClockInApproveData {

    /**
     * Primary key. load, update and delete match rows on this value, and so does the notEq filter
     * in deleteAllExcept. queryLatest uses it to break ties between rows with the same photo time.
     */
    public Long id;

    /**
     * When this is null or empty, the manager's queryAll and queryLatest fill it in from the
     * current project and save the row. No query filters rows on it.
     */
    public String projectUuid;

    public String sysTips;

    public String remark;


    /**
     * Kept as text here, while RecentPhotosData holds message_type as an int, so the two need a
     * conversion before they can be compared.
     */
    public String message_type;

    public String video_cover;

    public String video_path;

    public String photo_water_path;
    public String photo_origin_path;
    public String photo_thumb_path;

    public String address;

    /**
     * Coordinates are stored as text, so nothing here checks that they are numbers or in range.
     * RecentPhotosData keeps them as doubles.
     */
    public String lnt;

    public String lat;

    /**
     * queryLatest sorts on this field in descending order. Because it is a String, the comparison
     * is textual, so rows come out newest first only if every value uses a format that sorts in
     * time order, such as a fixed-width year-month-day-hour layout.
     */
    public String take_photo_time;
    // 安全暗码
    public String security_code;
    public String operatingTime;
    /**
     * Null or empty marks a row with no owner. The manager's queries return such rows to any user
     * and then write the current user's uuid into them, after which only that user's filtered
     * queries match the row.
     */
    public String user_uuid;
    /**
     * Rows built with the no-argument constructor start at 0. The full constructor overwrites this
     * with whatever value is passed.
     */
    public int upload_status = 0;
    public String requestMsg;
    /**
     * An int, so it starts at 0 on an object from the no-argument constructor. Only the setter and
     * the full constructor change it here.
     */
    public int retryCount;
    public String node_user_list;

    public OfflineClockInApproveData() {
    }

    /**
     * Assigns every field straight from its argument, so the argument order must match this list
     * exactly. Many neighbouring arguments are Strings, and swapping two of them still compiles.
     */
    public OfflineClockInApproveData(Long id, String projectUuid, String sysTips, String remark, String message_type,
            String video_cover, String video_path, String photo_water_path, String photo_origin_path,
            String photo_thumb_path, String address, String lnt, String lat, String take_photo_time,
            String security_code, String operatingTime, String user_uuid, int upload_status, String requestMsg,
            int retryCount, String node_user_list) {
        this.id = id;
        this.projectUuid = projectUuid;
        this.sysTips = sysTips;
        this.remark = remark;
        this.message_type = message_type;
        this.video_cover = video_cover;
        this.video_path = video_path;
        this.photo_water_path = photo_water_path;
        this.photo_origin_path = photo_origin_path;
        this.photo_thumb_path = photo_thumb_path;
        this.address = address;
        this.lnt = lnt;
        this.lat = lat;
        this.take_photo_time = take_photo_time;
        this.security_code = security_code;
        this.operatingTime = operatingTime;
        this.user_uuid = user_uuid;
        this.upload_status = upload_status;
        this.requestMsg = requestMsg;
        this.retryCount = retryCount;
        this.node_user_list = node_user_list;
    }

    public String getAddress() {
        return this.address;
    }

    public Long getId() {
        return this.id;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLnt() {
        return this.lnt;
    }

    public String getMessage_type() {
        return this.message_type;
    }

    public String getNode_user_list() {
        return this.node_user_list;
    }

    public String getOperatingTime() {
        return this.operatingTime;
    }

    public String getPhoto_origin_path() {
        return this.photo_origin_path;
    }

    public String getPhoto_thumb_path() {
        return this.photo_thumb_path;
    }

    public String getPhoto_water_path() {
        return this.photo_water_path;
    }

    public String getProjectUuid() {
        return this.projectUuid;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRequestMsg() {
        return this.requestMsg;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getSecurity_code() {
        return this.security_code;
    }

    public String getSysTips() {
        return this.sysTips;
    }

    public String getTake_photo_time() {
        return this.take_photo_time;
    }

    public int getUpload_status() {
        return this.upload_status;
    }

    public String getUser_uuid() {
        return this.user_uuid;
    }

    public String getVideo_cover() {
        return this.video_cover;
    }

    public String getVideo_path() {
        return this.video_path;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setNode_user_list(String node_user_list) {
        this.node_user_list = node_user_list;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }

    public void setPhoto_origin_path(String photo_origin_path) {
        this.photo_origin_path = photo_origin_path;
    }

    public void setPhoto_thumb_path(String photo_thumb_path) {
        this.photo_thumb_path = photo_thumb_path;
    }

    public void setPhoto_water_path(String photo_water_path) {
        this.photo_water_path = photo_water_path;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestMsg(String requestMsg) {
        this.requestMsg = requestMsg;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setSysTips(String sysTips) {
        this.sysTips = sysTips;
    }

    public void setTake_photo_time(String take_photo_time) {
        this.take_photo_time = take_photo_time;
    }

    public void setUpload_status(int upload_status) {
        this.upload_status = upload_status;
    }

    /**
     * The manager's back-fill calls this and then saves the change with update, so the new owner
     * is kept in the table.
     */
    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    /**
     * Builds a one-line debug string of the fields. It leaves out user_uuid, upload_status and
     * requestMsg, so those must be read through their getters when logging.
     */
    public String toString() {
        return "OfflineClockInApproveData{id=" + this.id + ", projectUuid='" + this.projectUuid + '\'' + ", sysTips='" + this.sysTips + '\'' + ", remark='" + this.remark + '\'' + ", message_type='" + this.message_type + '\'' + ", video_cover='" + this.video_cover + '\'' + ", video_path='" + this.video_path + '\'' + ", photo_water_path='" + this.photo_water_path + '\'' + ", photo_origin_path='" + this.photo_origin_path + '\'' + ", photo_thumb_path='" + this.photo_thumb_path + '\'' + ", address='" + this.address + '\'' + ", lnt='" + this.lnt + '\'' + ", lat='" + this.lat + '\'' + ", take_photo_time='" + this.take_photo_time + '\'' + ", security_code='" + this.security_code + '\'' + ", operatingTime='" + this.operatingTime + '\'' + ", retryCount=" + this.retryCount + ", node_user_list='" + this.node_user_list + '\'' + '}';
    }
}
