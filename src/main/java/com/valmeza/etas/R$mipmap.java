/*
 * Holds int resource IDs for ten mipmap images, among them back and back_pressed, fingerprint,
 * background, face, gesture head, keyboard delete key and PIN lock images. Lookups pick the image
 * version for the display density.
 */
package com.valmeza.etas;

public final class R$mipmap {
    public static final int back = 2131689473;
    public static final int back_pressed = 2131689474;
    public static final int etas_fingerprint = 2131689480;
    public static final int etas_fingerprint3 = 2131689481;
    public static final int etas_fp_auth_backgroud = 2131689482;
    public static final int etas_fp_auth_backgroud_1 = 2131689483;
    public static final int face = 2131689484;
    public static final int gesture_head_icon = 2131689485;
    public static final int keyboard_del_key = 2131689623;
    public static final int pin_lock_icon = 2131689630;

    private R$mipmap() {
    }
}
