/*
 * Holds int resource IDs for animation resources as compile-time constants, each looked up through
 * Android's resource APIs.
 */
package com.valmeza.etas;

public final class R$anim {
    public static final int cycle_7 = 2130771992;
    public static final int dialog_payview_in = 2130771998;
    public static final int dialog_payview_out = 2130771999;
    public static final int face_auth_anim = 2130772000;
    public static final int shake = 2130772032;
    public static final int wrong_prompt_animation = 2130772037;

    private R$anim() {
    }
}
