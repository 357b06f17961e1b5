// Stand-in for iFlytek SparkChain's configuration (vendor SDK, not on Maven Central): the values are kept, nothing uses them.
package com.iflytek.sparkchain.core;

public final class SparkChainConfig {
    String appId;
    String apiKey;
    String apiSecret;
    String logPath;
    int logLevel;

    public static SparkChainConfig builder() {
        return new SparkChainConfig();
    }

    public SparkChainConfig appID(String appId) { this.appId = appId; return this; }
    public SparkChainConfig apiKey(String apiKey) { this.apiKey = apiKey; return this; }
    public SparkChainConfig apiSecret(String apiSecret) { this.apiSecret = apiSecret; return this; }
    public SparkChainConfig logPath(String logPath) { this.logPath = logPath; return this; }
    public SparkChainConfig logLevel(int logLevel) { this.logLevel = logLevel; return this; }
}
