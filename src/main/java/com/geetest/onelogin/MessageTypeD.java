// Written from its callers (missing from the tree): the operator of the SIM, and whether it changed since the pre-fetch.
package com.geetest.onelogin;

import android.content.Context;
import android.telephony.TelephonyManager;

public abstract class MessageTypeD {
    /** "CM", "CU" or "CT" from the SIM's MCC+MNC, else "" */
    public static String detect(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = tm == null ? null : tm.getSimOperator();
        if (mccMnc == null) return "";
        switch (mccMnc) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CM";
            case "46001": case "46006": case "46009":
                return "CU";
            case "46003": case "46005": case "46011":
                return "CT";
            default:
                return "";
        }
    }

    public static boolean isSimChanged(AuthConfig config, Context context) {
        return config.getOperator() != null && !config.getOperator().equals(detect(context));
    }
}
