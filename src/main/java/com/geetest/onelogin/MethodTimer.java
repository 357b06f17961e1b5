/*
 * Singleton that logs wall-clock durations of named operations. startTiming stores a start time
 * under a name. endTiming, if a start exists, stamps the end time, logs the elapsed milliseconds
 * at debug level and removes the entry. Nothing is recorded while disabled, and a second start
 * under the same name replaces the first.
 */
package com.geetest.onelogin;

import java.util.HashMap;
import java.util.Map;

public class MethodTimer {
    private Map timers = new HashMap();
    private boolean enabled = false;
    private static volatile MethodTimer instance = null;

    private MethodTimer() {
    }

    public static MethodTimer getInstance() {
        if (instance == null) {
            synchronized(MethodTimer.class) {
                if (instance == null) {
                    instance = new MethodTimer();
                }
            }
        }

        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void startTiming(String methodName) {
        if (this.enabled) {
            this.timers.put(methodName, new Timing(System.currentTimeMillis()));
        }
    }

    public void endTiming(String methodName) {
        // An end with no matching start does nothing, and so does an end called while disabled;
        // disabling between start and end leaves the entry in the map.
        if (this.enabled && this.timers.containsKey(methodName)) {
            Timing timing = (Timing)this.timers.get(methodName);
            timing.endTime = System.currentTimeMillis();
            Logger.debug("Method: " + methodName + " timeElapsed=" + timing.getElapsed() + "ms");
            this.timers.remove(methodName);
        }
    }

    public static class Timing {
        public long startTime;
        public long endTime;

        public Timing(long startTime) {
            this.startTime = startTime;
        }

        public long getElapsed() {
            return this.endTime - this.startTime;
        }
    }
}
