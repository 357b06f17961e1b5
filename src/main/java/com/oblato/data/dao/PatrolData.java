/*
 * Holds one patrol record as public fields with getters and setters: capture time, media links, QR
 * content, location, an abnormal flag and question details, plus owner, project and retry fields.
 * It does no checking or conversion, so every value is kept exactly as given, including null.
 * PatrolDataDatabaseManager stores these rows through the greenDAO session. It finds a row by id
 * for load, update and delete, and uses user_uuid to decide which rows the current user sees.
 */
package com.oblato.data.dao;

public class PatrolData {

    /**
     * The key that PatrolDataDatabaseManager's load, update and delete use to find the row. It is
     * a boxed Long, so it can be null on an object that has no key yet.
     */
    public Long id;

    public String type;

    /**
     * Stored as text, so any ordering on it compares strings rather than times.
     */
    public String take_photo_time;

    public String media_url;

    public String qr_code_content;

    public String map_code;

    /**
     * A String rather than a boolean, so this class does not restrict which values it may take.
     */
    public String is_abnormal;

    public String security_code;

    public String clean_area_uuid;

    /**
     * A whole list is kept in one String; any structure inside it is up to the code that writes
     * and reads it. question_image_list works the same way.
     */
    public String standard_list;

    public String question_audio_url;

    public String question_desc;

    public String origin_media_url;

    public String pic_thumb;

    /**
     * Coordinates are text here, while RecentPhotosData keeps them as doubles.
     */
    public String lnt;

    public String lat;

    public String title;

    /**
     * PatrolDataDatabaseManager neither filters on this field nor fills it in.
     */
    public String project_uuid;

    /**
     * PatrolDataDatabaseManager.queryAll returns rows where this equals the current user, is null
     * or is empty. Unlike the clock-in manager, it never writes the current user into an empty
     * value.
     */
    public String user_uuid;

    /**
     * An int, so it is 0 on an object built with the no-argument constructor.
     */
    public int retry_count;

    public String request_msg;

    public String question_image_list;

    public String media_type;

    public PatrolData() {
    }

    /**
     * Takes all 23 fields in declaration order and assigns each one directly. Most are Strings, so
     * two swapped arguments still compile and end up in the wrong fields.
     */
    public PatrolData(Long id, String type, String take_photo_time, String media_url, String qr_code_content,
            String map_code, String is_abnormal, String security_code, String clean_area_uuid, String standard_list,
            String question_audio_url, String question_desc, String origin_media_url, String pic_thumb, String lnt,
            String lat, String title, String project_uuid, String user_uuid, int retry_count, String request_msg,
            String question_image_list, String media_type) {
        this.id = id;
        this.type = type;
        this.take_photo_time = take_photo_time;
        this.media_url = media_url;
        this.qr_code_content = qr_code_content;
        this.map_code = map_code;
        this.is_abnormal = is_abnormal;
        this.security_code = security_code;
        this.clean_area_uuid = clean_area_uuid;
        this.standard_list = standard_list;
        this.question_audio_url = question_audio_url;
        this.question_desc = question_desc;
        this.origin_media_url = origin_media_url;
        this.pic_thumb = pic_thumb;
        this.lnt = lnt;
        this.lat = lat;
        this.title = title;
        this.project_uuid = project_uuid;
        this.user_uuid = user_uuid;
        this.retry_count = retry_count;
        this.request_msg = request_msg;
        this.question_image_list = question_image_list;
        this.media_type = media_type;
    }

    public String getClean_area_uuid() {
        return this.clean_area_uuid;
    }

    public Long getId() {
        return this.id;
    }

    public String getIs_abnormal() {
        return this.is_abnormal;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLnt() {
        return this.lnt;
    }

    public String getMap_code() {
        return this.map_code;
    }

    public String getMedia_type() {
        return this.media_type;
    }

    public String getMedia_url() {
        return this.media_url;
    }

    public String getOrigin_media_url() {
        return this.origin_media_url;
    }

    public String getPic_thumb() {
        return this.pic_thumb;
    }

    public String getProject_uuid() {
        return this.project_uuid;
    }

    public String getQr_code_content() {
        return this.qr_code_content;
    }

    public String getQuestion_audio_url() {
        return this.question_audio_url;
    }

    public String getQuestion_desc() {
        return this.question_desc;
    }

    public String getQuestion_image_list() {
        return this.question_image_list;
    }

    public String getRequest_msg() {
        return this.request_msg;
    }

    public int getRetry_count() {
        return this.retry_count;
    }

    public String getSecurity_code() {
        return this.security_code;
    }

    public String getStandard_list() {
        return this.standard_list;
    }

    public String getTake_photo_time() {
        return this.take_photo_time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUser_uuid() {
        return this.user_uuid;
    }

    public void setClean_area_uuid(String clean_area_uuid) {
        this.clean_area_uuid = clean_area_uuid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_abnormal(String is_abnormal) {
        this.is_abnormal = is_abnormal;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setMap_code(String map_code) {
        this.map_code = map_code;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public void setOrigin_media_url(String origin_media_url) {
        this.origin_media_url = origin_media_url;
    }

    public void setPic_thumb(String pic_thumb) {
        this.pic_thumb = pic_thumb;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public void setQr_code_content(String qr_code_content) {
        this.qr_code_content = qr_code_content;
    }

    public void setQuestion_audio_url(String question_audio_url) {
        this.question_audio_url = question_audio_url;
    }

    public void setQuestion_desc(String question_desc) {
        this.question_desc = question_desc;
    }

    public void setQuestion_image_list(String question_image_list) {
        this.question_image_list = question_image_list;
    }

    public void setRequest_msg(String request_msg) {
        this.request_msg = request_msg;
    }

    public void setRetry_count(int retry_count) {
        this.retry_count = retry_count;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setStandard_list(String standard_list) {
        this.standard_list = standard_list;
    }

    public void setTake_photo_time(String take_photo_time) {
        this.take_photo_time = take_photo_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Changing the owner changes which users' queryAll results include the row, once the row is
     * saved with updatePatrolData.
     */
    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }
}
