/*
 * Holds two payloads side by side, a plain string and a nested PayWxDataInfo object, with no logic
 * tying them together; both start null.
 */
package com.oblato.data.initconfig;

import java.io.Serializable;

public class PayDataInfo implements Serializable {

  private String alipay_data;

  private PayWxDataInfo wx_data;

  public String getAlipay_data() {
    return alipay_data;
  }

  public PayWxDataInfo getWx_data() {
    return wx_data;
  }

  public void setAlipay_data(String alipay_data) {
    this.alipay_data = alipay_data;
  }

  public void setWx_data(PayWxDataInfo wx_data) {
    this.wx_data = wx_data;
  }
}
