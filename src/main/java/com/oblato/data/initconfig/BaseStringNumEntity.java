/*
 * Plain mutable holder pairing a name with a count kept as text, plus background and text colour
 * strings and a hide flag. It implements Serializable and has no logic beyond its accessors, so
 * num is never parsed or checked here.
 */
package com.oblato.data.initconfig;

import java.io.Serializable;

/**
 * 类描述：公共字符串和num entity
 */
public class BaseStringNumEntity implements Serializable {

  private String name;
  private String num;
  private String bgColor;
  private String textColor;
  private boolean isHide;

  /**
   * Leaves isHide at its default false until setHide(true) is called later.
   */
  public BaseStringNumEntity(String name, String num, String bgColor, String textColor) {
    this.name = name;
    this.num = num;
    this.bgColor = bgColor;
    this.textColor = textColor;
  }

  public BaseStringNumEntity(String name, String num, String bgColor, String textColor,
      boolean isHide) {
    this.name = name;
    this.num = num;
    this.bgColor = bgColor;
    this.textColor = textColor;
    this.isHide = isHide;
  }

  public String getBgColor() {
    return bgColor;
  }

  public String getName() {
    return name;
  }

  public String getNum() {
    return num;
  }

  public String getTextColor() {
    return textColor;
  }

  public boolean isHide() {
    return isHide;
  }

  public void setBgColor(String bgColor) {
    this.bgColor = bgColor;
  }

  public void setHide(boolean hide) {
    isHide = hide;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNum(String num) {
    this.num = num;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }
}
