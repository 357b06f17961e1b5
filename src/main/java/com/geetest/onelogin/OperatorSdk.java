/*
 * Pairs an SDK entry class name with an enabled flag that starts false. isSdkPresent checks the
 * class through ReflectUtils.classExists, and callers record the answer with setEnabled.
 */
package com.geetest.onelogin;

public class OperatorSdk {
    private String className;
    private boolean enabled;

    public OperatorSdk(String className) {
        this.className = className;
        this.enabled = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSdkPresent() {
        return ReflectUtils.classExists(this.className);
    }

    public String getClassName() {
        return this.className;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
