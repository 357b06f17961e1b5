/*
 * Holds one value set at construction; there is no setter.
 */
package com.geetest.onelogin;

public class ConfigCache {
    private Object value;

    public ConfigCache(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

}
