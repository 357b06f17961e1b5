// Stand-in for the OneLogin SDK's status-bar style (vendor AAR, not served).
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    DARK
}
