// Written from its callers (missing from the tree): one operator's entry of the service's config (ids, key, gateway URL).
package com.geetest.onelogin;

public class CarrierEntry {
    private String name;
    private String operatorId;
    private String operatorKey;
    private String url;
    private String channel;
    private int expireTime;

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorKey(String operatorKey) {
        this.operatorKey = operatorKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }
}
