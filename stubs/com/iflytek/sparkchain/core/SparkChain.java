// Stand-in for iFlytek SparkChain (vendor SDK with native code and a cloud service, not on Maven Central): no engine, init fails.
package com.iflytek.sparkchain.core;

import android.content.Context;

public final class SparkChain {
    /** The SDK's "engine not available" error code. */
    public static final int ERROR_NO_ENGINE = 18000;
    private static final SparkChain INSTANCE = new SparkChain();

    public static SparkChain getInst() {
        return INSTANCE;
    }

    /** Speech recognition needs the vendor's native engine and service, which are not here: always ERROR_NO_ENGINE. */
    public int init(Context context, SparkChainConfig config) {
        return ERROR_NO_ENGINE;
    }
}
