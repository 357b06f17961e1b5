// Stand-in for iFlytek SparkChain's log levels (vendor SDK, not on Maven Central).
package com.iflytek.sparkchain.core;

public enum LogLvl {
    VERBOSE(0), DEBUG(1), INFO(2), WARN(3), ERROR(4), OFF(100);

    private final int value;

    LogLvl(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
