/*
 * Maps an operator code to its clause info. "CM", "CU" and "CT" each pair the name and URL from
 * the current AuthTextConfig with a fixed default URL, and any other code gives null. A null code
 * throws NullPointerException in the string switch. getProtocolUrls returns the three default URLs
 * in the same CM, CU, CT order, in a new array on each call.
 */
package com.geetest.onelogin;

public abstract class ProtocolProvider {

    public static ClauseInfo getProtocol(String operatorType) {
        AuthTextConfig authTextConfig = SdkConfig.getInstance().getTextConfig();
        switch (operatorType) {
            case "CM":
                return new ClauseInfo(authTextConfig.cmClauseName, authTextConfig.cmClauseUrl, "https://wap.cmpassport.com/resources/html/contract.html");
            case "CU":
                return new ClauseInfo(authTextConfig.cuClauseName, authTextConfig.cuClauseUrl, "https://msv6.wosms.cn/html/oauth/protocol2.html");
            case "CT":
                return new ClauseInfo(authTextConfig.ctClauseName, authTextConfig.ctClauseUrl, "https://e.189.cn/sdk/agreement/detail.do?hidetop=true");
            default:
                return null;
        }
    }

    public static String[] getProtocolUrls() {
        return new String[]{"https://wap.cmpassport.com/resources/html/contract.html",
                "https://msv6.wosms.cn/html/oauth/protocol2.html",
                "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"};
    }
}
