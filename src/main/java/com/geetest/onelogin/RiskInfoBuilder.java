/*
 * Builds JSON describing the app and the device. getPackageInfoJson reports the package name and
 * signature. getDeviceInfo runs the DeviceInfoFiller steps into one DeviceInfo and serialises it,
 * then optionally adds an id from GeeIdHelper and an OAID. Every failure is caught, so callers
 * always get a JSONObject, which may be empty or partial.
 */
package com.geetest.onelogin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import org.json.JSONObject;

public abstract class RiskInfoBuilder {
    public static JSONObject getPackageInfoJson(Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            PackageInfo packageInfo =context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            if (null != packageInfo) {
                jSONObject.put("vendor", packageInfo.packageName);
                jSONObject.put("packagesign", AppSignature.getSignature(context));
            }
        } catch (Exception e) {
            // On failure the object comes back empty; the exception and this message prefix are
            // passed to h_2.f.
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append("getPackage error:");
            android.support.v4.media.h_2.f(e,stringBuilder);
        }
        return jSONObject;
    }

    public static JSONObject getDeviceInfo(Context context, boolean firstFlag, boolean includeGeeId, boolean thirdFlag, boolean includeOaid) {
        MethodTimer.getInstance().startTiming("getDeviceInfo");
        DeviceInfo deviceInfo = new DeviceInfo();
        try {
            // The fill steps run in this order on one shared DeviceInfo. If one throws, later
            // steps are skipped, but fields already filled are kept.
            DeviceInfoFiller.fillBasicInfo(context, deviceInfo);
            DeviceInfoFiller.fillStaticInfo(deviceInfo);
            DeviceInfoFiller.fillExtendedInfo(context, deviceInfo);
            DeviceInfoFiller.fillAdditionalInfo(context, deviceInfo);
        } catch (Exception e) {
            // collection is best effort; keep whatever was filled
        }
        JSONObject jSONObject = deviceInfo.toJSONObject();
        if (includeGeeId) {
            try {
                if (GeeIdHelper.isAvailable()) {
                    jSONObject.put("geeid", GeeIdHelper.getGeeId());
                }
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
        }
        if (includeOaid) {
            try {
                String oaid = IdProvider.getInstance().getDeviceId(context);
                // A null or empty OAID is written as "", so the key is present whenever reading it
                // did not throw.
                jSONObject.put("o_aid", TextUtils.isEmpty(oaid) ? "" : oaid);
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
        }

        MethodTimer.getInstance().endTiming("getDeviceInfo");
        return jSONObject;
    }
}
