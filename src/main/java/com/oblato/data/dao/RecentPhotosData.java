/*
 * Holds one photo or video entry as public fields with getters and setters and no logic of its
 * own. Unlike OfflineClockInApproveData, it stores location as doubles, the time as a long and
 * both type fields as ints, so unset values read as 0 rather than null. The no-argument
 * constructor leaves every field at its Java default. The full constructor sets every field from
 * its arguments.
 */
package com.oblato.data.dao;

public class RecentPhotosData {


    /**
     * The only boxed number here, so it alone can be null; every other numeric field always has a
     * value.
     */
    public Long id;
    /**
     * Both type fields are ints with no range check. Since an unset object also holds 0, a 0 here
     * cannot show whether the field was ever set.
     */
    public int act_type;
    public int message_type;
    public String project_uuid;
    public String video_cover;
    public String video_path;
    public String photo_water_path;
    public String photo_origin_path;
    public String photo_thumb_path;
    /**
     * Doubles default to 0.0, so a record with no location looks the same as one at 0.0, 0.0.
     */
    public double lat;
    public double lnt;
    public String address;
    /**
     * A single long, so comparing two records' times is plain numeric comparison, unlike the
     * String times in the other records.
     */
    public long now_current_time_millis;
    // 安全暗码
    public String security_code;
    /**
     * Nothing here checks or fills in this field, and null is allowed.
     */
    public  String user_uuid;
    /**
     * Starts at 0 on the no-argument constructor; the full constructor sets it from its argument.
     */
    public int upload_status=0;
    public String working_circle_uuid;

    public RecentPhotosData() {
    }

    /**
     * Arguments follow field order, with lat before lnt. Both are doubles, so swapping them in a
     * call compiles and silently exchanges the coordinates.
     */
    public RecentPhotosData(Long id, int act_type, int message_type, String project_uuid, String video_cover,
                            String video_path, String photo_water_path, String photo_origin_path, String photo_thumb_path,
                            double lat, double lnt, String address, long now_current_time_millis, String security_code, String user_uuid, int upload_status, String working_circle_uuid) {
        this.id = id;
        this.act_type = act_type;
        this.message_type = message_type;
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
        this.user_uuid = user_uuid;
        this.upload_status = upload_status;
        this.working_circle_uuid = working_circle_uuid;
    }

    /**
     * Returns the int as stored; no mapping to names happens here.
     */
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

    public String getSecurity_code() {
        return security_code;
    }

    public int getUpload_status() {
        return upload_status;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getWorking_circle_uuid() {
        return working_circle_uuid;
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

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setUpload_status(int upload_status) {
        this.upload_status = upload_status;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public void setWorking_circle_uuid(String working_circle_uuid) {
        this.working_circle_uuid = working_circle_uuid;
    }
}
