// Written from its callers (missing from the tree): an operator's service clause, its name and page (the app's own, else the default).
package com.geetest.onelogin;

import android.text.TextUtils;

public class ClauseInfo {
    private final String protocolName;
    private final String protocolUrl;

    public ClauseInfo(String name, String url, String defaultUrl) {
        this.protocolName = name;
        this.protocolUrl = TextUtils.isEmpty(url) ? defaultUrl : url;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getSlogan() {
        return protocolName;
    }
}
