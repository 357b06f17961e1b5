// Written from its callers (missing from the tree): the state of one login run that the controller, its nodes and the
// operator classes share: ids and keys, operator settings, pre-fetch result, flags and scheduled tasks.
package com.geetest.onelogin;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public class AuthConfig {
    private String operator;
    private String sessionId;
    private String requestId;
    private String signature;
    private String resultCode;
    private String configId;
    private String encryptKey;
    private final String aesKey = TokenParamBuilder.shortHash(TokenParamBuilder.generateRandomId());
    private boolean released;
    private boolean sdkInitialized;
    private Future<?> task;
    private Future<?> delayedFuture;
    private ScheduledFuture<?> refreshTask;
    private BaseOperator carrier;
    private final AuthFlags authFlags = new AuthFlags();
    private final OpConfigResponse opConfig = new OpConfigResponse();
    private final OperatorConfig operatorConfig = new OperatorConfig();
    private final Options options = new Options();
    private final PreGetTokenInfo preGetTokenInfo = new PreGetTokenInfo();
    private final TokenResult tokenResult = new TokenResult();
    private final SimInfo simInfo = new SimInfo();

    public String getAppId() {
        return SdkConfig.getInstance().getAppId();
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getProcessId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getConfigId() {
        return configId;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getToken() {
        return preGetTokenInfo.getAccessCode();
    }

    public boolean isValid() {
        return !released && opConfig.isInitialized();
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public boolean isCanceled() {
        return released;
    }

    public boolean isClosed() {
        return released;
    }

    public boolean isTimeout() {
        return System.currentTimeMillis() - preGetTokenInfo.getTime() > SdkConfig.getInstance().getTimeout();
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public void setSdkInitialized(boolean sdkInitialized) {
        this.sdkInitialized = sdkInitialized;
    }

    public Future<?> getTask() {
        return task;
    }

    public Future<?> getDelayedFuture() {
        return delayedFuture;
    }

    public ScheduledFuture<?> getRefreshTask() {
        return refreshTask;
    }

    public void setRefreshTask(ScheduledFuture<?> refreshTask) {
        this.refreshTask = refreshTask;
    }

    /** the operator step of this run, built by the pre-fetch and reused for the token */
    public BaseOperator getCarrier() {
        return carrier;
    }

    public void setCarrier(BaseOperator carrier) {
        this.carrier = carrier;
    }

    public AuthFlags getAuthFlags() {
        return authFlags;
    }

    public OpConfigResponse getOpConfig() {
        return opConfig;
    }

    public OperatorConfig getOperatorConfig() {
        return operatorConfig;
    }

    public Options getOptions() {
        return options;
    }

    public PreGetTokenInfo getPreGetTokenInfo() {
        return preGetTokenInfo;
    }

    public TokenResult getTokenResult() {
        return tokenResult;
    }

    public SimInfo getSimInfo() {
        return simInfo;
    }

    /** whether the auth page exists and is alive */
    public static class AuthFlags {
        private boolean authCreated;
        private boolean authAlive;

        public boolean isAuthCreated() {
            return authCreated;
        }

        public void setAuthCreated(boolean authCreated) {
            this.authCreated = authCreated;
        }

        public boolean isAuthAlive() {
            return authAlive;
        }

        public void setFlag(boolean authAlive) {
            this.authAlive = authAlive;
        }
    }

    /** the current operator's entry of the service's config */
    public static class OperatorConfig {
        public String appId;
        public String appSecret;
        public String mode = "0";
        public int refreshInterval;
        public int timeout = 8;

        public boolean hasOperatorParams() {
            return appId != null && appSecret != null;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getMode() {
            return mode;
        }

        public int getRefreshInterval() {
            return refreshInterval;
        }

        public int getTimeout() {
            return timeout;
        }
    }

    /** how long a pre-fetched token stays valid, and whether the device id is reported */
    public static class Options {
        public long validSeconds = 120;
        public boolean deviceIdEnabled;

        public long getValidSeconds() {
            return validSeconds;
        }

        public boolean isDeviceIdEnabled() {
            return deviceIdEnabled;
        }
    }

    /** the operator of the token got last */
    public static class TokenResult {
        private long value;

        public void setValue(long value) {
            this.value = value;
        }
    }

    /** the SIM state the carrier classes read ("0": none) */
    public static class SimInfo {
        public String simState = "0";

        public String getSimState() {
            return simState;
        }
    }
}
