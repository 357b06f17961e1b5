/*
 * Holds the mutable state of one configuration run, namely running and started flags, a timestamp
 * and a token, behind plain getters and setters with no checks.
 */
package com.geetest.onelogin;

public class ConfigState {
    /**
     * Volatile, so a write from one thread is seen by readers on others; the other fields have no
     * such guarantee.
     */
    private volatile boolean running = false;
    private boolean started = false;
    // 时间戳
    private long timestamp;
    private String token;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public String getToken() {
        return token;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isRunning() {
        return running;
    }
}
