// Stand-in for XPopup's PopupAnimation (com.github.li-xiaojun:XPopup); the stand-in shows popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
