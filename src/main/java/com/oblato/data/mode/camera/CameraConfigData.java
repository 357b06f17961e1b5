/*
 * Carries one camera watermark configuration: its name and description, several switches for
 * saving, photo clock-in and viewing, and the logo image with its position, size and scale. Every
 * value is a String, and the switches use the digits 0 and 1 with meanings that differ by field,
 * so each must be read against its own note. toString assembles a readable dump of the fields by
 * hand.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

/**
 * 相机水印配置
 */
public class CameraConfigData implements Serializable {
    //uuid
    private String uuid;
    //水印名称
    private String configuration_name;
    //描述
    private String introduction;
    //保存至移动端功能(0|开启,1|关闭)
    private String save_photo_mobile;
    //打开上班签到拍照：(0|不开启,1|开启)
    private String open_work_photo;
    //打卡时拍照才可以确认打卡(0|拍照后可选择,1|拍照后直接确认)
    private String dk_confirm;
    //打卡时可以自由切换前后置摄像头(0|不可切换,1|可以切换)
    private String dk_switch_camera;
    /**
     * Kept as the String it is given; no format or existence check is made.
     */
    private String watermark_logo;
    /**
     * Position value stored as given; no set of allowed values is enforced here.
     */
    private String watermark_logo_pos;
    //是否启用拼图功能(0|否,1|是)
    private String is_jigsaw_puzzle_report;

    /**
     * Width, height and scale are separate Strings with no unit or link between them, so a caller
     * resizing the logo must parse each and handle null or empty.
     */
    private String watermark_logo_width;

    //显示在app(0|关,1|开)
    private String is_show_app;
    //查看考勤(0|关,1|开)
    private String is_see_kq;
    //查看照片(0|关,1|开)
    private String is_see_photo;
    //极简(0|关,1|开)
    private String is_minimalism;

    /**
     * 水印配置
     */
    private String watermark_logo_height;
    /**
     * Text like width and height; a caller needing a number must parse it and handle a null or
     * non-numeric value.
     */
    private String watermark_logo_scale;


    /**
     * Builds the string by concatenation, so a null field prints as 'null' in quotes, the same as
     * a field holding the text null; is_jigsaw_puzzle_report is not among the fields printed, and
     * a new field shows up only if added here.
     */
    @Override
    public String toString() {
        return "CameraConfigData{" +
                "uuid='" + uuid + '\'' +
                ", configuration_name='" + configuration_name + '\'' +
                ", introduction='" + introduction + '\'' +
                ", save_photo_mobile='" + save_photo_mobile + '\'' +
                ", open_work_photo='" + open_work_photo + '\'' +
                ", dk_confirm='" + dk_confirm + '\'' +
                ", dk_switch_camera='" + dk_switch_camera + '\'' +
                ", watermark_logo='" + watermark_logo + '\'' +
                ", watermark_logo_pos='" + watermark_logo_pos + '\'' +
                ", watermark_logo_width='" + watermark_logo_width + '\'' +
                ", watermark_logo_height='" + watermark_logo_height + '\'' +
                ", watermark_logo_scale='" + watermark_logo_scale + '\'' +
                ", is_show_app='" + is_show_app + '\'' +
                ", is_see_kq='" + is_see_kq + '\'' +
                ", is_see_photo='" + is_see_photo + '\'' +
                ", is_minimalism='" + is_minimalism + '\'' +
                '}';
    }

    /**
     * Getters return the stored Strings unchanged; save_photo_mobile reads "0" for on while
     * open_work_photo reads "1" for on, so compare each switch with the value its own note gives.
     */
    public String getConfiguration_name() {
        return configuration_name;
    }

    public String getDk_confirm() {
        return dk_confirm;
    }

    public String getDk_switch_camera() {
        return dk_switch_camera;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_jigsaw_puzzle_report() {
        return is_jigsaw_puzzle_report;
    }

    public String getIs_minimalism() {
        return is_minimalism;
    }

    public String getIs_see_kq() {
        return is_see_kq;
    }

    public String getIs_see_photo() {
        return is_see_photo;
    }

    public String getIs_show_app() {
        return is_show_app;
    }

    public String getOpen_work_photo() {
        return open_work_photo;
    }

    public String getSave_photo_mobile() {
        return save_photo_mobile;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWatermark_logo() {
        return watermark_logo;
    }

    public String getWatermark_logo_height() {
        return watermark_logo_height;
    }

    public String getWatermark_logo_pos() {
        return watermark_logo_pos;
    }

    public String getWatermark_logo_scale() {
        return watermark_logo_scale;
    }

    public String getWatermark_logo_width() {
        return watermark_logo_width;
    }

    /**
     * Setters store the value as given, with no check that a switch is 0 or 1.
     */
    public void setConfiguration_name(String configuration_name) {
        this.configuration_name = configuration_name;
    }

    public void setDk_confirm(String dk_confirm) {
        this.dk_confirm = dk_confirm;
    }

    public void setDk_switch_camera(String dk_switch_camera) {
        this.dk_switch_camera = dk_switch_camera;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_jigsaw_puzzle_report(String is_jigsaw_puzzle_report) {
        this.is_jigsaw_puzzle_report = is_jigsaw_puzzle_report;
    }

    public void setIs_minimalism(String is_minimalism) {
        this.is_minimalism = is_minimalism;
    }

    public void setIs_see_kq(String is_see_kq) {
        this.is_see_kq = is_see_kq;
    }


    public void setIs_see_photo(String is_see_photo) {
        this.is_see_photo = is_see_photo;
    }

    public void setIs_show_app(String is_show_app) {
        this.is_show_app = is_show_app;
    }


    public void setOpen_work_photo(String open_work_photo) {
        this.open_work_photo = open_work_photo;
    }

    public void setSave_photo_mobile(String save_photo_mobile) {
        this.save_photo_mobile = save_photo_mobile;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWatermark_logo(String watermark_logo) {
        this.watermark_logo = watermark_logo;
    }

    public void setWatermark_logo_height(String watermark_logo_height) {
        this.watermark_logo_height = watermark_logo_height;
    }

    public void setWatermark_logo_pos(String watermark_logo_pos) {
        this.watermark_logo_pos = watermark_logo_pos;
    }

    public void setWatermark_logo_scale(String watermark_logo_scale) {
        this.watermark_logo_scale = watermark_logo_scale;
    }

    /**
     * Like the other logo setters, this accepts any text; a non-numeric width is only found when a
     * caller parses it.
     */
    public void setWatermark_logo_width(String watermark_logo_width) {
        this.watermark_logo_width = watermark_logo_width;
    }
}
