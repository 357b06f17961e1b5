/*
 * Serializable holder for an order number, a pay type string and a nested PayDataInfo; nothing is
 * set by construction, so each getter returns null until its setter runs.
 */
package com.oblato.data.initconfig;

import java.io.Serializable;

public class PayDataEntity implements Serializable {

  private String order_number;
  private PayDataInfo pay_data;
  private String pay_type;

  public String getOrder_number() {
    return order_number;
  }

  public PayDataInfo getPay_data() {
    return pay_data;
  }

  public String getPay_type() {
    return pay_type;
  }

  public void setOrder_number(String order_number) {
    this.order_number = order_number;
  }

  public void setPay_data(PayDataInfo pay_data) {
    this.pay_data = pay_data;
  }

  public void setPay_type(String pay_type) {
    this.pay_type = pay_type;
  }
}
