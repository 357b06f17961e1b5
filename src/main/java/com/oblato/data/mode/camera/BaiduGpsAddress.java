/*
 * Pairs an int status with a BaiduGpsAddressInfo result from a Baidu lookup, and neither is
 * checked here, so result may be null.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

/**
 * 百度通过经纬度找出地址
 */
public class BaiduGpsAddress implements Serializable {

    /**
     * Defaults to 0 when never set.
     */
    private int status;
    private BaiduGpsAddressInfo result;

    public BaiduGpsAddressInfo getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(BaiduGpsAddressInfo result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
