// Written from its callers (missing from the tree): China Mobile's step. CarrierSelector builds it only when China
// Mobile's SDK passes QuickLoginChecker, which no SDK here does, so it reports that the SDK is missing.
package com.geetest.onelogin;

public class CmccOperator extends BaseOperator {
    public CmccOperator(AuthConfig authConfig) {
        super(authConfig);
        operatorName = "移动";
    }

    @Override
    public void preGetToken() {
        reportError(authConfig, "-40201", "CM sdk not available");
    }
}
