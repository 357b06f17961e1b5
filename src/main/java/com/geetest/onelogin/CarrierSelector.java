/*
 * Maps the operator keys "CM", "CU" and "CT" to OperatorSdk entries, each holding an entry class
 * name. At class load, each entry is marked enabled or not. createOperator reads the operator from
 * an AuthConfig and builds the matching BaseOperator only when that key's entry is enabled;
 * otherwise it returns null. isSupported answers the same availability question for callers that
 * only need a yes or no. The map is filled once in the static block and only read afterwards.
 */
package com.geetest.onelogin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class CarrierSelector {
    private static final Map operatorHelpers;

    static {
        Map map = new HashMap();
        operatorHelpers = map;
        QuickLoginChecker cmHelper = new QuickLoginChecker("com.cmic.gen.sdk.auth.GenAuthnHelper");
        map.put("CM", cmHelper);
        OperatorSdk cuHelper = new OperatorSdk("com.unicom.online.account.shield.UniAccountHelper");
        map.put("CU", cuHelper);
        OperatorSdk ctHelper = new OperatorSdk("cn.com.chinatelecom.account.api.CtAuth");
        map.put("CT", ctHelper);
        // an operator is enabled only when its SDK entry class is present
        try {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                OperatorSdk sdkInfo = (OperatorSdk) entry.getValue();
                sdkInfo.setEnabled(sdkInfo.isSdkPresent());
            }
        } catch (Exception ex) {
            // A failure while probing ends the loop early, so entries not yet reached keep the
            // disabled default set in the OperatorSdk constructor.
            ErrorReporter.logError(ex);
        }
    }

    public static BaseOperator createOperator(AuthConfig reportInfo) {
        String op = reportInfo.getOperator();
        BaseOperator operator = null;
        // Switching on a String throws NullPointerException if getOperator returned null. Any key
        // other than the three cases leaves operator null, and that null is returned to the
        // caller.
        switch (op) {
            case "CM":
                if (CarrierSelector.isAvailable("CM")) {
                    operator = new CmccOperator(reportInfo);
                }
                break;
            case "CT":
                if (CarrierSelector.isAvailable("CT")) {
                    operator = new CtNetworkSwitch(reportInfo);
                }
                break;
            case "CU":
                if (CarrierSelector.isAvailable("CU")) {
                    operator = UnicomPreLogin.create(reportInfo);
                }
                break;
        }
        Logger.debug("build operator: " + operator);
        return operator;
    }

    private static boolean isAvailable(String operator) {
        return operatorHelpers.containsKey(operator) && ((OperatorSdk) operatorHelpers.get(operator)).isEnabled();
    }

    public static boolean isSupported(String operator) {
        return ("CM".equals(operator) || "CU".equals(operator) || "CT".equals(operator)) && isAvailable(operator);
    }
}
