/*
 * Mutable record holding file paths, coordinates, a timestamp, several uuids and an upload state,
 * read and written through greenDAO by WatermarkPhotoDatabaseManager. Every field is public and
 * most also have a plain getter and setter that add no checks. The full constructor fills every
 * field except kq_date and class_segment_uuid, which stay null; the no-arg constructor leaves all
 * fields at their defaults.
 */
package com.oblato.data.dao;

public class WaterPhotoData {
    /**
     * Boxed Long so it can be null; listOneWaterPhoto loads a row by this value, and greenDAO's
     * update and delete locate the row by it too.
     */
    public Long id;
    public int act_type;//打卡策略
    public int message_type;//信息模板
    public String task_uuid;//任务
    public String project_uuid;//项目
    public String video_cover;//视频封面
    /**
     * These four are plain path strings; nothing here checks that the files exist.
     */
    public String video_path;//本地路径
    public String photo_water_path;//本地路径
    public String photo_origin_path;//本地路径
    public String photo_thumb_path;//本地路径
    /**
     * lat and lnt are stored as given, with no range check, and are 0.0 after the no-arg
     * constructor.
     */
    public double lat;
    public double lnt;
    public String address;//地址
    /**
     * queryLatestPending compares this value to pick the newest pending record.
     */
    public long now_current_time_millis;//时间戳
    public String security_code;//数据安全码
    /**
     * Held as one String; its inner format is not parsed here.
     */
    public String user_uuid_list;//执行人id
    /** 上传状态 */
    public int upload_status = 0;
    /** 网络请求json */
    public String requestMsg;
    /**
     * kq_date and class_segment_uuid are not constructor arguments and have no setters, so they
     * are written only through these public fields.
     */
    public String kq_date;//考勤日期
    public String class_segment_uuid;//班段
    public String working_circle_uuid;//工作圈
    /**
     * Argument order matches the field order above minus kq_date and class_segment_uuid, with
     * working_circle_uuid last; lat and lnt are adjacent doubles and many Strings sit side by
     * side, so swapped arguments still compile.
     */
    public WaterPhotoData(Long id, int act_type, int message_type, String task_uuid,
            String project_uuid, String video_cover, String video_path,
            String photo_water_path, String photo_origin_path,
            String photo_thumb_path, double lat, double lnt, String address,
            long now_current_time_millis, String security_code,
            String user_uuid_list, int upload_status, String requestMsg, String working_circle_uuid) {
        this.id = id;
        this.act_type = act_type;
        this.message_type = message_type;
        this.task_uuid = task_uuid;
        this.project_uuid = project_uuid;
        this.video_cover = video_cover;
        this.video_path = video_path;
        this.photo_water_path = photo_water_path;
        this.photo_origin_path = photo_origin_path;
        this.photo_thumb_path = photo_thumb_path;
        this.lat = lat;
        this.lnt = lnt;
        this.address = address;
        this.now_current_time_millis = now_current_time_millis;
        this.security_code = security_code;
        this.user_uuid_list = user_uuid_list;
        // The argument replaces the field's default of 0.
        this.upload_status = upload_status;
        this.requestMsg = requestMsg;
        this.working_circle_uuid = working_circle_uuid;
    }
    /**
     * Leaves upload_status at 0, so a record built this way counts as pending to
     * queryLatestPending until changed.
     */
    public WaterPhotoData() {
    }
    public String getKq_date() {
        return kq_date;
    }
    public String getClass_segment_uuid() {
        return class_segment_uuid;
    }
    public String getWorking_circle_uuid() {
        return working_circle_uuid;
    }
    public int getAct_type() {
        return act_type;
    }
    public String getAddress() {
        return address;
    }
    public Long getId() {
        return id;
    }
    public double getLat() {
        return lat;
    }
    public double getLnt() {
        return lnt;
    }
    public int getMessage_type() {
        return message_type;
    }
    public long getNow_current_time_millis() {
        return now_current_time_millis;
    }
    public String getPhoto_origin_path() {
        return photo_origin_path;
    }
    public String getPhoto_thumb_path() {
        return photo_thumb_path;
    }
    public String getPhoto_water_path() {
        return photo_water_path;
    }
    public String getProject_uuid() {
        return project_uuid;
    }
    public String getRequestMsg() {
        return requestMsg;
    }
    public String getSecurity_code() {
        return security_code;
    }
    public String getTask_uuid() {
        return task_uuid;
    }
    /**
     * Only 0 has a meaning in WatermarkPhotoDatabaseManager, where it marks a record as not yet
     * uploaded.
     */
    public int getUpload_status() {
        return upload_status;
    }
    public String getUser_uuid_list() {
        return user_uuid_list;
    }
    public String getVideo_cover() {
        return video_cover;
    }
    public String getVideo_path() {
        return video_path;
    }
    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setLat(double lat) {
        this.lat = lat;
    }
    public void setLnt(double lnt) {
        this.lnt = lnt;
    }
    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }
    public void setNow_current_time_millis(long now_current_time_millis) {
        this.now_current_time_millis = now_current_time_millis;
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
    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }
    public void setRequestMsg(String requestMsg) {
        this.requestMsg = requestMsg;
    }
    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }
    public void setTask_uuid(String task_uuid) {
        this.task_uuid = task_uuid;
    }
    /**
     * Any int is accepted; a non-zero value drops the record from queryLatestPending results.
     */
    public void setUpload_status(int upload_status) {
        this.upload_status = upload_status;
    }
    public void setUser_uuid_list(String user_uuid_list) {
        this.user_uuid_list = user_uuid_list;
    }
    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }
    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }
}
