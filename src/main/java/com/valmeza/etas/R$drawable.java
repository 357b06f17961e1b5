/*
 * Holds int resource IDs for four drawable resources, named for face, keyboard and title elements.
 */
package com.valmeza.etas;

public final class R$drawable {
    public static final int face_background = 2131231006;
    public static final int keyboard_del_btn = 2131231240;
    public static final int keyboard_key_btn = 2131231241;
    public static final int title_back_btn = 2131231529;

    private R$drawable() {
    }
}
