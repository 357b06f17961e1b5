package com.geetest.onelogin;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OperatorInfoBuilder {

    /**
     * 获取运营商和网络信息
     *
     * @param isFetchMCCInfo 是否需要获取mccmnc
     * @return JSONObject
     */
    public static JSONObject buildOperatorInfo(Context context, boolean isFetchMCCInfo) {
        JSONObject info = new JSONObject();
        boolean success = true;
        boolean completed = false;
        String mccmnc = null;
        String operator = null;
        try {
            SimInfoProvider simInfoProvider = SimInfoProvider.getInstance(context);
            String[] operatorInfo = simInfoProvider.getOperatorInfo();
            mccmnc = operatorInfo[0];
            operator = operatorInfo[1];
        } catch (Exception e) {
            success = false;
        }
        int networkType = 0;
        try {
            networkType = NetworkUtils.getNetworkType(context);
        } catch (Exception e) {
            success = false;
        }
        try {
            info.put("operatorType", operator);
            info.put("networkType", String.valueOf(networkType));
            if (isFetchMCCInfo) {
                info.put("mccMnc", mccmnc);
            }
            completed = success;
        } catch (Exception e) {
            // nothing to do
        }
        // log
        Logger.debug("网络类型: " + networkType);
        Logger.debug("运营商类型: " + operator);
        if (completed) {
            return info;
        }
        try {
            info.put("errorDes", "发生未知错误");
        } catch (JSONException e) {
            // nothing to do
        }
        return info;
    }
}
