/*
 * Holds a parsed operator config: a code, an operator name, debug and initialized flags, and a map
 * of CarrierEntry objects keyed by lowercase name.
 */
package com.geetest.onelogin;

import java.util.HashMap;
import java.util.Map;

public class OpConfigResponse {

    private String operator = null;
    private boolean debugMode = false;
    private boolean initialized;
    private final Map entries = new HashMap<>();
    private int code = 0;

    public String getOperator() {
        return this.operator;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Keys are lowercased, so putEntry with CM and then with cm updates the same entry in place;
     * extra becomes the operator id, value the operator key and type the expire time, and a null
     * key throws.
     */
    public void putEntry(String key, String extra, String value, int type) {
        String lowerCase = key.toLowerCase();
        CarrierEntry carrierEntry = entries.containsKey(lowerCase) ? (CarrierEntry) this.entries.get(lowerCase) : null;
        if (carrierEntry == null) {
            carrierEntry = new CarrierEntry();
        }
        carrierEntry.setName(lowerCase);
        carrierEntry.setOperatorId(extra);
        carrierEntry.setOperatorKey(value);
        carrierEntry.setExpireTime(type);
        entries.put(lowerCase, carrierEntry);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public int getCode() {
        return this.code;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Returns the live map rather than a copy, so changes a caller makes show up here.
     */
    public Map getEntries() {
        return entries;
    }

    public boolean isDebugMode() {
        return this.debugMode;
    }

    public boolean isInitialized() {
        return this.initialized;
    }
}
