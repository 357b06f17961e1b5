// Written from its callers (missing from the tree): the SIM's MCC+MNC and operator name.
package com.geetest.onelogin;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimInfoProvider {
    private final TelephonyManager telephonyManager;

    private SimInfoProvider(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static SimInfoProvider getInstance(Context context) {
        return new SimInfoProvider(context);
    }

    /** {MCC+MNC, operator name} */
    public String[] getOperatorInfo() {
        return new String[]{telephonyManager.getSimOperator(), telephonyManager.getSimOperatorName()};
    }
}
