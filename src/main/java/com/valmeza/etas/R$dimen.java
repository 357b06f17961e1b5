/*
 * Holds int resource IDs for dimension resources: margins, text sizes, radii, stroke widths and
 * icon sizes for the title bar, the gesture-lock screen, and the password entry, verify and enroll
 * prompts. The fields are IDs, not sizes. The size comes from looking the ID up in Android's
 * Resources, which converts the resource's unit to pixels for the current display. Values rise
 * with the names in alphabetical order, with gaps.
 */
package com.valmeza.etas;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165269;
    public static final int activity_vertical_margin = 2131165270;
    public static final int circle_password_radius = 2131165321;
    public static final int enrolled_password_prompt_margin_bottom = 2131165408;
    public static final int enrolled_password_prompt_margin_top = 2131165409;
    public static final int enrolled_password_prompt_text_size = 2131165410;
    public static final int enrolled_password_text_size = 2131165411;
    public static final int enrolled_password_wrong_prompt_margin_top = 2131165412;
    public static final int enrolled_password_wrong_prompt_text_size = 2131165413;
    public static final int gesture_linkage_circle_radius = 2131165496;
    public static final int gesture_lock_margin = 2131165497;
    public static final int gesture_lock_outer_circle_border_width = 2131165498;
    public static final int gesture_prompt_icon_height = 2131165499;
    public static final int gesture_prompt_icon_width = 2131165500;
    public static final int gesture_prompt_text_margin_top = 2131165501;
    public static final int gesture_prompt_text_size = 2131165502;
    public static final int gesture_repaint_margin_bottom = 2131165503;
    public static final int gesture_repaint_text_size = 2131165504;
    public static final int provided_password_layout_margin_bottom = 2131166019;
    public static final int provided_password_layout_margin_top = 2131166020;
    public static final int provided_password_prompt_margin_bottom = 2131166021;
    public static final int provided_password_prompt_text_size = 2131166022;
    /**
     * These three rect_password_ IDs name a radius and two stroke widths. R$attr has attributes
     * with matching names (backgroundRadius, backgroundStrokeWidth, divisionLineStrokeWidth), but
     * these are dimension IDs, not attribute IDs, so the numbers differ.
     */
    public static final int rect_password_background_radius = 2131166023;
    public static final int rect_password_background_stroke_width = 2131166024;
    public static final int rect_password_division_line_stroke_width = 2131166025;
    public static final int rect_password_radius = 2131166026;
    public static final int title_back_btn_height = 2131166048;
    public static final int title_back_btn_width = 2131166049;
    public static final int title_text_size = 2131166050;
    /**
     * The verify_password_ fields are the largest group, covering the normal and wrong prompts,
     * the title and its icon; each margin comes as a separate top or bottom ID.
     */
    public static final int verify_password_normal_prompt_margin_bottom = 2131166083;
    public static final int verify_password_normal_prompt_text_size = 2131166084;
    public static final int verify_password_text_size = 2131166085;
    public static final int verify_password_title_icon_height = 2131166086;
    public static final int verify_password_title_icon_margin_bottom = 2131166087;
    public static final int verify_password_title_icon_margin_top = 2131166088;
    public static final int verify_password_title_icon_width = 2131166089;
    public static final int verify_password_title_margin_bottom = 2131166090;
    public static final int verify_password_title_text_size = 2131166091;
    public static final int verify_password_wrong_prompt_margin_bottom = 2131166092;
    public static final int verify_password_wrong_prompt_margin_top = 2131166093;
    public static final int verify_password_wrong_prompt_text_size = 2131166094;

    /**
     * Private constructor: the class holds only static IDs, and no instance is needed to read
     * them.
     */
    private R$dimen() {
    }
}
