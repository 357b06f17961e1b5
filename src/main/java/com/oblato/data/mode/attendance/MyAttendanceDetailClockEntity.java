/*
 * Holds one person's clock records as two mirrored sets of fields, one for clocking in and one
 * prefixed out_ for clocking out. Each side has a title, status code and status name, a clock
 * flag, a current-day marker, an operation name, a clock type name, three times, media urls, a
 * message type, a video cover url and a thumbnail. Every value is a String copied in and out
 * through getters and setters with no checks, so the two sides can disagree and any field left
 * unset is null. Names on the in side are irregular, so mapping code must use them exactly as
 * spelled.
 */
package com.oblato.data.mode.attendance;

import java.io.Serializable;

public class MyAttendanceDetailClockEntity implements Serializable {

    /**
     * uuid : b_first_104_202103.05
     * media_type : 2
     * in_title : .
     * in_status : 6
     * in_is_clock : 0
     * in_status_name : 补卡待审批
     * in_is_current_day : 2
     * in_operate_name : 补卡
     * clock_in_type_name : 视频
     * in_class_clock_time : 07:10:34
     * in_actual_clock_time : 07:00:00
     * in_should_clock_time : 08:00:00
     * pic_thumb : .
     *
     *
     * out_media_type : 2
     * out_title : .
     * out_status : 6
     * out_is_clock : 0
     * out_status_name : 补卡待审批
     * out_is_current_day : 2
     * out_operate_name : 补卡
     * out_clock_type_name : 视频
     * out_clock_time : 07:10:34
     * out_actual_clock_time : 07:00:00
     * out_should_clock_time : 08:00:00
     * out_pic_thumb : .
     */

    private String uuid;
    /**
     * The in side's media type has no in_ prefix, unlike out_media_type; media_url,
     * origin_media_url and pic_thumb follow the same unprefixed pattern.
     */
    private String media_type;
    private String in_title;
    private String in_status;
    private String in_is_clock;
    private String in_status_name;
    /**
     * Despite the is in its name, the sample holds 2 here, so code should treat it as a string
     * code rather than a 0 or 1 flag; out_is_current_day is the same.
     */
    private String in_is_current_day;
    private String in_operate_name;
    /**
     * Pairs with out_clock_type_name on the out side, though the word order of the two names
     * differs.
     */
    private String clock_in_type_name;
    /**
     * Pairs with out_clock_time on the out side; each side has three times: this one, an actual
     * time and a should time.
     */
    private String in_class_clock_time;
    private String in_actual_clock_time;
    /**
     * Times are strings such as 08:00:00 in the sample, so comparing the actual time with the
     * should time requires parsing them or relying on equal zero-padded form.
     */
    private String in_should_clock_time;
    /**
     * media_url and origin_media_url are two separate strings set independently; nothing here
     * derives one from the other.
     */
    private String media_url;
    /**
     * Not in the sample above, like the url fields around it, so the sample cannot be used to tell
     * which fields a record fills.
     */
    private String in_message_type;
    private String origin_media_url;
    private String in_video_cover_url;
    private String pic_thumb;
    /**
     * Start of the out side, which has one field for each of the sixteen in-side fields from
     * media_type down to pic_thumb.
     */
    private String out_media_type;
    private String out_title;
    private String out_status;
    /**
     * A string like in_is_clock, so an unset value is null, not 0, and a check should call equals
     * on the literal.
     */
    private String out_is_clock;
    private String out_status_name;
    private String out_is_current_day;
    private String out_operate_name;
    private String out_clock_type_name;
    private String out_clock_time;
    private String out_actual_clock_time;
    private String out_should_clock_time;
    private String out_media_url;
    private String out_message_type;
    private String out_origin_media_url;
    private String out_video_cover_url;
    private String out_pic_thumb;







    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getIn_title() {
        return in_title;
    }

    public void setIn_title(String in_title) {
        this.in_title = in_title;
    }

    public String getIn_status() {
        return in_status;
    }

    public void setIn_status(String in_status) {
        this.in_status = in_status;
    }

    public String getIn_is_clock() {
        return in_is_clock;
    }

    public void setIn_is_clock(String in_is_clock) {
        this.in_is_clock = in_is_clock;
    }

    public String getIn_status_name() {
        return in_status_name;
    }

    public void setIn_status_name(String in_status_name) {
        this.in_status_name = in_status_name;
    }

    public String getIn_is_current_day() {
        return in_is_current_day;
    }

    public void setIn_is_current_day(String in_is_current_day) {
        this.in_is_current_day = in_is_current_day;
    }

    public String getIn_operate_name() {
        return in_operate_name;
    }

    public void setIn_operate_name(String in_operate_name) {
        this.in_operate_name = in_operate_name;
    }

    public String getClock_in_type_name() {
        return clock_in_type_name;
    }

    public void setClock_in_type_name(String clock_in_type_name) {
        this.clock_in_type_name = clock_in_type_name;
    }

    public String getIn_class_clock_time() {
        return in_class_clock_time;
    }

    public void setIn_class_clock_time(String in_class_clock_time) {
        this.in_class_clock_time = in_class_clock_time;
    }

    public String getIn_actual_clock_time() {
        return in_actual_clock_time;
    }

    public void setIn_actual_clock_time(String in_actual_clock_time) {
        this.in_actual_clock_time = in_actual_clock_time;
    }

    public String getIn_should_clock_time() {
        return in_should_clock_time;
    }

    public void setIn_should_clock_time(String in_should_clock_time) {
        this.in_should_clock_time = in_should_clock_time;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public String getOrigin_media_url() {
        return origin_media_url;
    }

    public void setOrigin_media_url(String origin_media_url) {
        this.origin_media_url = origin_media_url;
    }

    public String getIn_video_cover_url() {
        return in_video_cover_url;
    }

    public void setIn_video_cover_url(String in_video_cover_url) {
        this.in_video_cover_url = in_video_cover_url;
    }

    public String getPic_thumb() {
        return pic_thumb;
    }

    public void setPic_thumb(String pic_thumb) {
        this.pic_thumb = pic_thumb;
    }

    public String getOut_media_type() {
        return out_media_type;
    }

    public void setOut_media_type(String out_media_type) {
        this.out_media_type = out_media_type;
    }

    public String getOut_title() {
        return out_title;
    }

    public void setOut_title(String out_title) {
        this.out_title = out_title;
    }

    public String getOut_status() {
        return out_status;
    }

    public void setOut_status(String out_status) {
        this.out_status = out_status;
    }

    public String getOut_is_clock() {
        return out_is_clock;
    }

    public void setOut_is_clock(String out_is_clock) {
        this.out_is_clock = out_is_clock;
    }

    public String getOut_status_name() {
        return out_status_name;
    }

    public void setOut_status_name(String out_status_name) {
        this.out_status_name = out_status_name;
    }

    public String getOut_is_current_day() {
        return out_is_current_day;
    }

    public void setOut_is_current_day(String out_is_current_day) {
        this.out_is_current_day = out_is_current_day;
    }

    public String getOut_operate_name() {
        return out_operate_name;
    }

    public void setOut_operate_name(String out_operate_name) {
        this.out_operate_name = out_operate_name;
    }

    public String getOut_clock_type_name() {
        return out_clock_type_name;
    }

    public void setOut_clock_type_name(String out_clock_type_name) {
        this.out_clock_type_name = out_clock_type_name;
    }

    public String getOut_clock_time() {
        return out_clock_time;
    }

    public void setOut_clock_time(String out_clock_time) {
        this.out_clock_time = out_clock_time;
    }

    public String getOut_actual_clock_time() {
        return out_actual_clock_time;
    }

    public void setOut_actual_clock_time(String out_actual_clock_time) {
        this.out_actual_clock_time = out_actual_clock_time;
    }

    public String getOut_should_clock_time() {
        return out_should_clock_time;
    }

    public void setOut_should_clock_time(String out_should_clock_time) {
        this.out_should_clock_time = out_should_clock_time;
    }

    public String getOut_media_url() {
        return out_media_url;
    }

    public void setOut_media_url(String out_media_url) {
        this.out_media_url = out_media_url;
    }

    public String getOut_origin_media_url() {
        return out_origin_media_url;
    }

    public void setOut_origin_media_url(String out_origin_media_url) {
        this.out_origin_media_url = out_origin_media_url;
    }

    public String getOut_video_cover_url() {
        return out_video_cover_url;
    }

    public void setOut_video_cover_url(String out_video_cover_url) {
        this.out_video_cover_url = out_video_cover_url;
    }

    public String getOut_pic_thumb() {
        return out_pic_thumb;
    }

    public void setOut_pic_thumb(String out_pic_thumb) {
        this.out_pic_thumb = out_pic_thumb;
    }

    /**
     * The message type accessors for both sides come after all the out_ accessors rather than
     * beside their own fields; the placement has no effect on behaviour.
     */
    public String getOut_message_type() {
        return out_message_type;
    }

    public void setOut_message_type(String out_message_type) {
        this.out_message_type = out_message_type;
    }

    public String getIn_message_type() {
        return in_message_type;
    }

    public void setIn_message_type(String in_message_type) {
        this.in_message_type = in_message_type;
    }
}
