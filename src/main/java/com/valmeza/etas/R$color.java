/*
 * Holds int resource IDs for color resources, grouped by name prefix into gesture, ifaa, keyboard,
 * PIN, password-box and title colors. Each value is a compile-time constant, so a class that reads
 * one keeps its own copy and must be rebuilt if the value changes. Values climb with the names in
 * character order, with gaps between them. BackgroundColor is the lowest because capital letters
 * sort before lowercase ones.
 */
package com.valmeza.etas;

public final class R$color {
    public static final int BackgroundColor = 2131099648;
    public static final int circle_password_background = 2131099768;
    public static final int circle_password_color = 2131099769;
    public static final int colorAccent = 2131099770;
    public static final int colorGray = 2131099771;
    public static final int colorNavItemUnselected = 2131099772;
    public static final int colorPrimary = 2131099773;
    public static final int colorPrimaryDark = 2131099774;
    public static final int colorWhite = 2131099775;
    /**
     * These two share their names with R$attr fields but hold different numbers: here they are
     * color resource IDs, there they are attribute IDs, so passing one where the other is expected
     * looks up the wrong resource.
     */
    public static final int gesture_indicator_default_color = 2131099841;
    public static final int gesture_indicator_prompt_color = 2131099842;
    public static final int gesture_normal_prompt_text_color = 2131099843;
    public static final int gesture_repaint_prompt_text_color = 2131099844;
    /**
     * The select, unselect and wrong states each get an inner, outer and outer-border color, nine
     * in all, which are the same nine combinations that R$attr declares as attributes.
     */
    public static final int gesture_select_inner_circle_color = 2131099845;
    public static final int gesture_select_outer_circle_border_color = 2131099846;
    public static final int gesture_select_outer_circle_color = 2131099847;
    public static final int gesture_unselect_inner_circle_color = 2131099848;
    public static final int gesture_unselect_outer_circle_border_color = 2131099849;
    public static final int gesture_unselect_outer_circle_color = 2131099850;
    public static final int gesture_wrong_inner_circle_color = 2131099851;
    public static final int gesture_wrong_outer_circle_border_color = 2131099852;
    public static final int gesture_wrong_outer_circle_color = 2131099853;
    public static final int gesture_wrong_prompt_text_color = 2131099854;
    public static final int ifaa_bule = 2131099877;
    public static final int ifaa_ccc = 2131099878;
    public static final int ifaa_gray_color = 2131099879;
    /**
     * Keyboard key colors come as normal and press pairs for ordinary and delete keys, plus one
     * normal color for empty keys.
     */
    public static final int keyboard_background = 2131099880;
    public static final int keyboard_del_key_normal_color = 2131099881;
    public static final int keyboard_del_key_press_color = 2131099882;
    public static final int keyboard_empty_key_normal_color = 2131099883;
    public static final int keyboard_normal_color = 2131099884;
    public static final int keyboard_press_color = 2131099885;
    public static final int keyboard_text_color = 2131099886;
    public static final int pin_enroll_confirm_prompt_text_color = 2131100391;
    public static final int pin_enroll_normal_prompt_text_color = 2131100392;
    public static final int pin_modify_normal_promp_text_color = 2131100393;
    public static final int pin_verify_normal_prompt_text_color = 2131100394;
    public static final int pin_verify_title_text_color = 2131100395;
    public static final int pin_wrong_prompt_text_color = 2131100396;
    public static final int rect_password_background = 2131100450;
    public static final int rect_password_color = 2131100451;
    public static final int rect_password_division_line = 2131100452;
    public static final int title_back_btn_text_color = 2131100482;
    public static final int title_background_color = 2131100483;
    public static final int title_text_color = 2131100484;

    private R$color() {
    }
}
