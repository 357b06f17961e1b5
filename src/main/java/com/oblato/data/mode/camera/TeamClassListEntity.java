/*
 * Describes one team class by uuid and name, with an is_clock_in flag held as a String and a
 * single nested TeamClassUserEntity.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

public class TeamClassListEntity  implements Serializable {
    private  String uuid;
    private String class_name;
    private String is_clock_in;
    /**
     * Unlike the snake_case fields beside it this one is camelCase, so tools mapping by field name
     * look for classUserEntity; it stays null until set.
     */
    private TeamClassUserEntity classUserEntity;

    public TeamClassUserEntity getClassUserEntity() {
        return classUserEntity;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getIs_clock_in() {
        return is_clock_in;
    }

    public String getUuid() {
        return uuid;
    }

    public void setClassUserEntity(TeamClassUserEntity classUserEntity) {
        this.classUserEntity = classUserEntity;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setIs_clock_in(String is_clock_in) {
        this.is_clock_in = is_clock_in;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
