package com.oblato.data.mode;

/** an item picked by uuid and name (the project an attendance list is filtered by) */
public class BaseUuidEntity {
    public final String uuid;
    public final String name;

    public BaseUuidEntity(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }
}
