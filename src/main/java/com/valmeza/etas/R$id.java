/*
 * Holds int view IDs of the kind passed to findViewById to reach buttons, prompts, password
 * fields, keyboard and title views. Values rise with the names in alphabetical order. Within one
 * layout an ID should tag a single view; otherwise findViewById may return a different view than
 * intended.
 */
package com.valmeza.etas;

public final class R$id {
    public static final int dialog_title_image = 2131362135;
    public static final int enrolled_password = 2131362184;
    public static final int enrolled_password_layout = 2131362185;
    public static final int enrolled_password_normal_prompt = 2131362186;
    public static final int face_image = 2131362255;
    public static final int fpdialog = 2131362292;
    public static final int gesture_lock_view_group_lock_on = 2131362301;
    public static final int head_icon = 2131362350;
    /**
     * keyboardView and keyborad are distinct IDs, 2131362477 and 2131362478, so a lookup with one
     * will not find a view tagged with the other.
     */
    public static final int keyboardView = 2131362477;
    public static final int keyborad = 2131362478;
    public static final int linkage_group = 2131362501;
    public static final int ll = 2131362510;
    public static final int ll_face_auth = 2131362542;
    public static final int ll_fallback = 2131362543;
    public static final int lo_fallback = 2131362593;
    /**
     * The provided_, verify_ and enrolled_ password groups each pair a password field ID with a
     * normal-prompt ID; enrolled_ adds a layout ID and verify_ adds a title ID.
     */
    public static final int provided_password = 2131362832;
    public static final int provided_password_normal_prompt = 2131362833;
    public static final int rl = 2131362890;
    public static final int success_view = 2131363000;
    public static final int textDialog_title = 2131363038;
    public static final int titleBack = 2131363067;
    public static final int titleLayout = 2131363069;
    public static final int titleView = 2131363070;
    public static final int tvPoweredByIfaa = 2131363097;
    public static final int tv_cancle = 2131363112;
    public static final int tv_fallback = 2131363164;
    public static final int tv_fpCancel = 2131363166;
    public static final int tv_prompt_lock_on = 2131363273;
    public static final int tv_prompt_repaint = 2131363274;
    public static final int tv_reasion_title = 2131363276;
    public static final int verify_password = 2131363330;
    public static final int verify_password_normal_prompt = 2131363331;
    public static final int verify_password_title = 2131363332;
    public static final int wrong_password_prompt = 2131363401;

    private R$id() {
    }
}
