/*
 * Holds int resource IDs for seven layout resources, of the kind passed to setContentView or an
 * inflater; six are named activity_ and one is fingerprintauth.
 */
package com.valmeza.etas;

public final class R$layout {
    public static final int activity_face_auth = 2131558460;
    public static final int activity_gesture_lock = 2131558462;
    public static final int activity_keyboard = 2131558464;
    public static final int activity_pin_auth = 2131558473;
    public static final int activity_pin_setting = 2131558474;
    public static final int activity_title = 2131558483;
    public static final int fingerprintauth = 2131558575;

    private R$layout() {
    }
}
