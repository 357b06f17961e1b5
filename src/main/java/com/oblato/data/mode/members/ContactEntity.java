/*
 * Holds one contact record of five string fields keyed as in the class comment. It has plain
 * accessors and a toString that prints every field in declaration order.
 */
package com.oblato.data.mode.members;

import java.io.Serializable;

public class ContactEntity implements Serializable {

    /**
     * mobile : abc
     * exigency_user_name : abc
     * exigency_user_mobile : abc
     * exigency_user_relation : abc
     * exigency_user_relation_name : 123
     */

    private String mobile;
    /**
     * The four exigency_user_ fields form a group that toString prints right after mobile, in the
     * order they are declared here.
     */
    private String exigency_user_name;
    private String exigency_user_mobile;
    private String exigency_user_relation;
    private String exigency_user_relation_name;

    /**
     * Builds the text by plain concatenation, so a field never set shows as the word null inside
     * the quotes, for example mobile='null'. A value that contains a quote is printed without
     * escaping.
     */
    @Override
    public String toString() {
        return "ContactEntity{" +
                "mobile='" + mobile + '\'' +
                ", exigency_user_name='" + exigency_user_name + '\'' +
                ", exigency_user_mobile='" + exigency_user_mobile + '\'' +
                ", exigency_user_relation='" + exigency_user_relation + '\'' +
                ", exigency_user_relation_name='" + exigency_user_relation_name + '\'' +
                '}';
    }

    public String getExigency_user_mobile() {
        return exigency_user_mobile;
    }

    public String getExigency_user_name() {
        return exigency_user_name;
    }

    public String getExigency_user_relation() {
        return exigency_user_relation;
    }

    public String getExigency_user_relation_name() {
        return exigency_user_relation_name;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Setters store the argument as given, including null or empty strings. Nothing checks that
     * the mobile fields hold digits.
     */
    public void setExigency_user_mobile(String exigency_user_mobile) {
        this.exigency_user_mobile = exigency_user_mobile;
    }

    public void setExigency_user_name(String exigency_user_name) {
        this.exigency_user_name = exigency_user_name;
    }

    public void setExigency_user_relation(String exigency_user_relation) {
        this.exigency_user_relation = exigency_user_relation;
    }

    public void setExigency_user_relation_name(String exigency_user_relation_name) {
        this.exigency_user_relation_name = exigency_user_relation_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
