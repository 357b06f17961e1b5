/*
 * Carries one mobile number and passes it to o_2.a when run, so a caller can post the call to the
 * UI thread.
 */
package com.oblato.ui.activity.personnel;

import com.blankj.utilcode.util.o_2;

public final class DialPhoneRunnable implements Runnable {

    public final String mobile;

    public DialPhoneRunnable(String mobile) {
        this.mobile = mobile;
    }

    public void run() {
        o_2.a(mobile);
    }
}
