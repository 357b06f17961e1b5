/*
 * Holds the settings for one notice dialog as a serializable bean: text for the title,
 * description, content and two button captions, two colour ints, a link, a number, two application
 * address strings and an image held as an untyped Object. Every member is a plain field with a
 * getter and setter, so nothing is checked or derived, and callers fill it and read it back
 * unchanged. Three fields start with set values rather than Java defaults: both dismiss flags
 * start true and right_weight starts at 1.
 */
package com.oblato.data.mode.appupdate;

import java.io.Serializable;

/**
 * Being Serializable lets the whole object travel as one value, but serialization succeeds only if
 * whatever is stored in img_url is itself serializable.
 */
public final class DialogAlertNoticeInfo implements Serializable {
    /**
     * Stays 0 until set, as does sub_title_color; nothing here maps the int to any colour format.
     */
    private int content_bg_color;
    /**
     * Typed as Object, so any value is accepted; a reader must cast it, and a wrong type fails
     * only at that cast.
     */
    private Object img_url;
    private int sub_title_color;
    private String application_address_type;
    private String application_address_info;
    private String title;
    private String describe;
    private String url;
    private String number;
    private String content;
    private String close_button;
    private String confirm_button;


    /**
     * 点击 BACK 键是否取消显示。
     */
    private boolean isDismissOnBackPressed = true;

    /**
     * 点击空白处是否取消显示。
     */
    private boolean isDismissOnTouchOutside = true;

    /**
     * 右边按钮的宽度权重，默认为1
     */
    private int right_weight = 1;

    public int getContent_bg_color() {
        return content_bg_color;
    }

    public void setContent_bg_color(int content_bg_color) {
        this.content_bg_color = content_bg_color;
    }

    public Object getImg_url() {
        return img_url;
    }

    public void setImg_url(Object img_url) {
        this.img_url = img_url;
    }

    public int getSub_title_color() {
        return sub_title_color;
    }

    public void setSub_title_color(int sub_title_color) {
        this.sub_title_color = sub_title_color;
    }

    public String getApplication_address_type() {
        return application_address_type;
    }

    public void setApplication_address_type(String application_address_type) {
        this.application_address_type = application_address_type;
    }

    public String getApplication_address_info() {
        return application_address_info;
    }

    public void setApplication_address_info(String application_address_info) {
        this.application_address_info = application_address_info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClose_button() {
        return close_button;
    }

    public void setClose_button(String close_button) {
        this.close_button = close_button;
    }

    public String getConfirm_button() {
        return confirm_button;
    }

    public void setConfirm_button(String confirm_button) {
        this.confirm_button = confirm_button;
    }

    /**
     * Returns true unless set otherwise, because the field starts true; isDismissOnTouchOutside
     * behaves the same way.
     */
    public boolean isDismissOnBackPressed() {
        return isDismissOnBackPressed;
    }

    public void setDismissOnBackPressed(boolean dismissOnBackPressed) {
        isDismissOnBackPressed = dismissOnBackPressed;
    }

    public boolean isDismissOnTouchOutside() {
        return isDismissOnTouchOutside;
    }

    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        isDismissOnTouchOutside = dismissOnTouchOutside;
    }

    public int getRight_weight() {
        return right_weight;
    }

    /**
     * Stores any int as given, including 0 or a negative value, with no range check.
     */
    public void setRight_weight(int right_weight) {
        this.right_weight = right_weight;
    }
}
