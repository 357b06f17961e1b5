// Stand-in for the OneLogin SDK's privacy-line shake style (vendor AAR, not served).
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    NONE, SHAKE_HORIZONTAL
}
