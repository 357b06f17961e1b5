/*
 * Describes one menu entry: an icon resource id, a display string, an int id, a text colour, a
 * hint string and a free value string. The two constructors fix the icon and text up front;
 * everything else is filled through setters afterwards.
 */
package com.oblato.data.mode;

import android.graphics.Color;

public class MenuBean {
    private int icon;
    private int id;
    private String textInfo;
    /**
     * Starts as Color.WHITE, an ARGB int, so getTextColor returns white unless setTextColor
     * changes it.
     */
    private int textColor = Color.WHITE;
    private String hitText;
    private String value;

    public String getHitText() {
        return hitText;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public String getValue() {
        return value;
    }

    /**
     * Leaves id at 0, which callers cannot tell apart from an explicit menuId of 0.
     */
    public MenuBean(int imgResId, String menuTxt) {
        this.icon = imgResId;
        this.textInfo = menuTxt;
    }

    public MenuBean(int imgResId, String menuTxt, int menuId) {
        this.icon = imgResId;
        this.textInfo = menuTxt;
        this.id = menuId;
    }

    public void setHitText(String hitText) {
        this.hitText = hitText;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextInfo(String textInfo) {
        this.textInfo = textInfo;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
