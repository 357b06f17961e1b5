/*
 * The WeChat Pay order an order request returns (wx_data): what PayReq is built from.
 */
package com.oblato.data.initconfig;

import java.io.Serializable;

public class PayWxDataInfo implements Serializable {

  private String appid;
  private String mchId;
  private String prepayId;
  private String noncestr;
  private String timestamp;
  private String packages;
  private String paySign;

  public String getAppid() {
    return appid;
  }

  public String getMchId() {
    return mchId;
  }

  public String getPrepayId() {
    return prepayId;
  }

  public String getNoncestr() {
    return noncestr;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getPackages() {
    return packages;
  }

  public String getPaySign() {
    return paySign;
  }
}
