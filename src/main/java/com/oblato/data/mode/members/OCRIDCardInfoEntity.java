/*
 * Holds thirteen string fields as a serializable bean, each with a getter that returns it and a
 * setter that stores it unchanged. No field is validated, parsed or derived from another, and with
 * no toString, equals or hashCode of its own the class prints and compares as a plain Object.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class OCRIDCardInfoEntity implements Serializable {

    private String address;
    /**
     * The birthday stays text; callers needing a date must parse it and handle null.
     */
    private String birthday;
    /**
     * chinese_zodiac and zodiac are two unrelated fields here; neither is computed from birthday.
     */
    private String chinese_zodiac;
    private String direction;
    /**
     * hometown and hometown_city are stored separately and may disagree or be null independently.
     */
    private String hometown;
    private String hometown_city;
    /**
     * Held as a string, so leading zeros and any letter characters survive exactly as given.
     */
    private String id_number;
    /**
     * image_status and image_status_name are not linked; each must be set on its own.
     */
    private String image_status;
    private String image_status_name;
    private String name;
    private String nation;
    private String sex;
    private String zodiac;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChinese_zodiac() {
        return chinese_zodiac;
    }

    public void setChinese_zodiac(String chinese_zodiac) {
        this.chinese_zodiac = chinese_zodiac;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getHometown_city() {
        return hometown_city;
    }

    public void setHometown_city(String hometown_city) {
        this.hometown_city = hometown_city;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getImage_status() {
        return image_status;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public String getImage_status_name() {
        return image_status_name;
    }

    public void setImage_status_name(String image_status_name) {
        this.image_status_name = image_status_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }
}
