/*
 * Maps each drawable name to a fixed int ID, held as constants on a class that contains nothing
 * else, so other code can refer to an image by field name instead of by a bare number. No method
 * runs and no state changes: a caller reads a field such as logo and passes the int to whatever
 * loads the image. All 861 values share the upper half 0x7f08. The lower half rises by exactly one
 * from each field to the next, in the ASCII order of the field names. Callers should use the field
 * rather than its number, because within this listing the number reflects only the name's place in
 * that order.
 */
package com.oblato;

/**
 * The class is final and has only a private constructor, so it can be neither extended nor
 * instantiated, and every member is read statically through the class name. Counting shows the
 * listing has no gaps: the first value is 0x7f080007 and the last is 0x7f080363, and 0x363 - 0x7 +
 * 1 = 0x35d = 861. That equals the number of fields declared, so no value is skipped or used
 * twice.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. Because each later field is one higher, an int v
   * matches a field here only when 0x7f080007 <= v <= 0x7f080363. For example, 0x7f080100 lands
   * inside and equals exo_notification_play, whereas 0x7f080006 or 0x7f080364 matches none. Every
   * value is positive and below Integer.MAX_VALUE, and none is 0, so a zero never names a drawable
   * from this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * This field, like every other here, is a static final int set from a literal, which makes it a
   * Java constant variable. javac copies the number, here 0x7f080008, into each class that reads
   * it, and the field may serve as a switch case label. A class compiled against this file keeps
   * the number it saw. If a value here ever differs, every caller must be recompiled with it, or
   * it will go on using the old int.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material takes 0x7f08000a and
   * this longer name takes the next value, 0x7f08000b. The same rule puts back before backb and
   * base_checkbox before base_checkbox_clock, each pair one apart.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The digits inside a name play no part in its value. abc_btn_check_to_on_mtrl_000 and _015 are
   * adjacent at 0x7f08000c and 0x7f08000d, even though their suffixes are fifteen apart. The same
   * holds for the _000 and _005 scrubber pair at 0x7f08003d and 0x7f08003e, so never compute a
   * field's value from digits in its name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The suffixes 00001 and 00012 are zero-padded to the same width, so string order and numeric
   * order agree for this pair. The values 0x7f080014 and 0x7f080015 still differ by one, not by
   * the eleven between the suffixes.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * This is the last of the abc_ names. That group runs from 0x7f080007 to 0x7f080055, which is
   * 0x55 - 0x7 + 1 = 79 consecutive values with no other name between them. A range test on those
   * two bounds tells whether an int came from this group.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * avd_hide_password comes before avd_show_password because 'h' sorts before 's', so hide is
   * 0x7f080056 and show is 0x7f080057. Code that toggles between the pair should name both fields
   * rather than add or subtract one, since only the alphabet keeps them adjacent.
   */
  public static final int avd_hide_password = 0x7f080056;

  public static final int avd_show_password = 0x7f080057;

  public static final int back = 0x7f080058;

  public static final int backb = 0x7f080059;

  public static final int base_checkbox = 0x7f08005a;

  public static final int base_checkbox_clock = 0x7f08005b;

  public static final int base_checkbox_team_clock = 0x7f08005c;

  public static final int base_checkbox_white = 0x7f08005d;

  public static final int bg_video_time = 0x7f08005e;

  public static final int black_arrow_down = 0x7f08005f;

  public static final int black_arrow_up = 0x7f080060;

  public static final int black_back = 0x7f080061;

  public static final int black_dot = 0x7f080062;

  public static final int brvah_sample_footer_loading = 0x7f080063;

  public static final int brvah_sample_footer_loading_progress = 0x7f080064;

  /**
   * The four btn_checkbox_ names interleave states and transitions by spelling: checked
   * (0x7f080065), checked_to_unchecked_mtrl_animation (0x7f080066), unchecked (0x7f080067) and
   * unchecked_to_checked_mtrl_animation (0x7f080068). The btn_radio_ four follow the same pattern
   * from 0x7f080069 to 0x7f08006c, with off before on since 'f' sorts before 'n'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080065;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080066;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080067;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080068;

  public static final int btn_radio_off_mtrl = 0x7f080069;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006a;

  public static final int btn_radio_on_mtrl = 0x7f08006b;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006c;

  public static final int cameraview_focus_marker_fill = 0x7f08006d;

  public static final int cameraview_focus_marker_outline = 0x7f08006e;

  /**
   * Containing the text abc_ does not group these with the abc_ fields at the top, because names
   * are compared from their first character. The cast_abc_ entries therefore land among the other
   * cast_ names, at 0x7f08006f to 0x7f080072. The whole cast_ group spans 0x7f08006f to
   * 0x7f0800a6, which is 0xa6 - 0x6f + 1 = 56 values.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f08006f;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080070;

  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080071;

  public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f080072;

  public static final int cast_album_art_placeholder = 0x7f080073;

  public static final int cast_album_art_placeholder_large = 0x7f080074;

  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f080075;

  public static final int cast_expanded_controller_bg_gradient_light = 0x7f080076;

  public static final int cast_expanded_controller_live_indicator_drawable = 0x7f080077;

  public static final int cast_expanded_controller_seekbar_thumb = 0x7f080078;

  public static final int cast_expanded_controller_seekbar_track = 0x7f080079;

  public static final int cast_ic_expanded_controller_closed_caption = 0x7f08007a;

  public static final int cast_ic_expanded_controller_forward30 = 0x7f08007b;

  public static final int cast_ic_expanded_controller_mute = 0x7f08007c;

  public static final int cast_ic_expanded_controller_pause = 0x7f08007d;

  public static final int cast_ic_expanded_controller_play = 0x7f08007e;

  public static final int cast_ic_expanded_controller_rewind30 = 0x7f08007f;

  public static final int cast_ic_expanded_controller_skip_next = 0x7f080080;

  public static final int cast_ic_expanded_controller_skip_previous = 0x7f080081;

  public static final int cast_ic_expanded_controller_stop = 0x7f080082;

  public static final int cast_ic_mini_controller_closed_caption = 0x7f080083;

  public static final int cast_ic_mini_controller_forward30 = 0x7f080084;

  public static final int cast_ic_mini_controller_mute = 0x7f080085;

  public static final int cast_ic_mini_controller_pause = 0x7f080086;

  public static final int cast_ic_mini_controller_pause_large = 0x7f080087;

  public static final int cast_ic_mini_controller_play = 0x7f080088;

  public static final int cast_ic_mini_controller_play_large = 0x7f080089;

  public static final int cast_ic_mini_controller_rewind30 = 0x7f08008a;

  public static final int cast_ic_mini_controller_skip_next = 0x7f08008b;

  public static final int cast_ic_mini_controller_skip_prev = 0x7f08008c;

  public static final int cast_ic_mini_controller_stop = 0x7f08008d;

  public static final int cast_ic_mini_controller_stop_large = 0x7f08008e;

  /**
   * cast_ic_notification_0, _1 and _2 hold 0x7f08008f, 0x7f080090 and 0x7f080091, so within this
   * trio the value equals cast_ic_notification_0 plus the digit. The run ends at 2, because
   * cast_ic_notification_connecting takes the next value, 0x7f080092. An index above 2 would
   * therefore reach an unrelated field.
   */
  public static final int cast_ic_notification_0 = 0x7f08008f;

  public static final int cast_ic_notification_1 = 0x7f080090;

  public static final int cast_ic_notification_2 = 0x7f080091;

  public static final int cast_ic_notification_connecting = 0x7f080092;

  public static final int cast_ic_notification_disconnect = 0x7f080093;

  public static final int cast_ic_notification_forward = 0x7f080094;

  public static final int cast_ic_notification_forward10 = 0x7f080095;

  public static final int cast_ic_notification_forward30 = 0x7f080096;

  public static final int cast_ic_notification_on = 0x7f080097;

  public static final int cast_ic_notification_pause = 0x7f080098;

  public static final int cast_ic_notification_play = 0x7f080099;

  public static final int cast_ic_notification_rewind = 0x7f08009a;

  public static final int cast_ic_notification_rewind10 = 0x7f08009b;

  public static final int cast_ic_notification_rewind30 = 0x7f08009c;

  public static final int cast_ic_notification_skip_next = 0x7f08009d;

  public static final int cast_ic_notification_skip_prev = 0x7f08009e;

  public static final int cast_ic_notification_small_icon = 0x7f08009f;

  public static final int cast_ic_notification_stop_live_stream = 0x7f0800a0;

  public static final int cast_ic_stop_circle_filled_grey600 = 0x7f0800a1;

  public static final int cast_ic_stop_circle_filled_white = 0x7f0800a2;

  public static final int cast_mini_controller_gradient_light = 0x7f0800a3;

  public static final int cast_mini_controller_progress_drawable = 0x7f0800a4;

  public static final int cast_skip_ad_label_border = 0x7f0800a5;

  public static final int cast_tooltip_background = 0x7f0800a6;

  /**
   * Seven colour variants hold 0x7f0800a7 to 0x7f0800ad in the order black, blue, green, grey,
   * orange, red, white, which is plain alphabetical order. Picking one by adding an index to
   * checkbox_num_black_selector works only while that exact set of names holds. An explicit
   * mapping from colour to field does not depend on the order.
   */
  public static final int checkbox_num_black_selector = 0x7f0800a7;

  public static final int checkbox_num_blue_selector = 0x7f0800a8;

  public static final int checkbox_num_green_selector = 0x7f0800a9;

  public static final int checkbox_num_grey_selector = 0x7f0800aa;

  public static final int checkbox_num_orange_selector = 0x7f0800ab;

  public static final int checkbox_num_red_selector = 0x7f0800ac;

  public static final int checkbox_num_white_selector = 0x7f0800ad;

  public static final int circle_gray = 0x7f0800ae;

  public static final int circle_white = 0x7f0800af;

  /**
   * common_button_choose_45 comes before common_button_nochoose_45 because 'c' sorts before 'n',
   * giving 0x7f0800b0 and 0x7f0800b1.
   */
  public static final int common_button_choose_45 = 0x7f0800b0;

  public static final int common_button_nochoose_45 = 0x7f0800b1;

  public static final int common_full_open_on_phone = 0x7f0800b2;

  /**
   * In each common_google_signin_btn_ family the plain name sorts first, and its _focused, _normal
   * and _normal_background forms follow. So _icon_dark is 0x7f0800b3 and _icon_light is
   * 0x7f0800b8, five apart, with three dark forms and the disabled entry between them. The _text_
   * family repeats this layout from 0x7f0800bc, so _text_dark and _text_light are also five apart.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800b3;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800b4;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800b5;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800b6;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800b7;

  public static final int common_google_signin_btn_icon_light = 0x7f0800b8;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800b9;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800ba;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800bb;

  public static final int common_google_signin_btn_text_dark = 0x7f0800bc;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800bd;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800be;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800bf;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800c0;

  public static final int common_google_signin_btn_text_light = 0x7f0800c1;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800c2;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800c3;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800c4;

  public static final int cv_bg_material = 0x7f0800c5;

  public static final int design_fab_background = 0x7f0800c6;

  public static final int design_ic_visibility = 0x7f0800c7;

  public static final int design_ic_visibility_off = 0x7f0800c8;

  public static final int design_password_eye = 0x7f0800c9;

  public static final int design_snackbar_background = 0x7f0800ca;

  public static final int drawboard_mosaic = 0x7f0800cb;

  public static final int empty_drawable = 0x7f0800cc;

  /**
   * This is the first of the exo_ names, which fill 0x7f0800cd to 0x7f08011d: 0x11d - 0xcd + 1 =
   * 81 consecutive values.
   */
  public static final int exo_edit_mode_logo = 0x7f0800cd;

  /**
   * All exo_ic_ entries come before the exo_icon_ entries, because after 'exo_ic' the underscore
   * (0x5F) compares below 'o' (0x6F). The ic_ run ends with exo_ic_subtitle_on at 0x7f0800de, and
   * exo_icon_circular_play starts at 0x7f0800df.
   */
  public static final int exo_ic_audiotrack = 0x7f0800ce;

  public static final int exo_ic_check = 0x7f0800cf;

  public static final int exo_ic_chevron_left = 0x7f0800d0;

  public static final int exo_ic_chevron_right = 0x7f0800d1;

  public static final int exo_ic_default_album_image = 0x7f0800d2;

  public static final int exo_ic_forward = 0x7f0800d3;

  public static final int exo_ic_fullscreen_enter = 0x7f0800d4;

  public static final int exo_ic_fullscreen_exit = 0x7f0800d5;

  public static final int exo_ic_pause_circle_filled = 0x7f0800d6;

  public static final int exo_ic_play_circle_filled = 0x7f0800d7;

  public static final int exo_ic_rewind = 0x7f0800d8;

  public static final int exo_ic_settings = 0x7f0800d9;

  public static final int exo_ic_skip_next = 0x7f0800da;

  public static final int exo_ic_skip_previous = 0x7f0800db;

  public static final int exo_ic_speed = 0x7f0800dc;

  public static final int exo_ic_subtitle_off = 0x7f0800dd;

  public static final int exo_ic_subtitle_on = 0x7f0800de;

  public static final int exo_icon_circular_play = 0x7f0800df;

  public static final int exo_icon_fastforward = 0x7f0800e0;

  public static final int exo_icon_fullscreen_enter = 0x7f0800e1;

  public static final int exo_icon_fullscreen_exit = 0x7f0800e2;

  public static final int exo_icon_next = 0x7f0800e3;

  public static final int exo_icon_pause = 0x7f0800e4;

  public static final int exo_icon_play = 0x7f0800e5;

  public static final int exo_icon_previous = 0x7f0800e6;

  public static final int exo_icon_repeat_all = 0x7f0800e7;

  public static final int exo_icon_repeat_off = 0x7f0800e8;

  public static final int exo_icon_repeat_one = 0x7f0800e9;

  public static final int exo_icon_rewind = 0x7f0800ea;

  public static final int exo_icon_shuffle_off = 0x7f0800eb;

  public static final int exo_icon_shuffle_on = 0x7f0800ec;

  public static final int exo_icon_stop = 0x7f0800ed;

  public static final int exo_icon_vr = 0x7f0800ee;

  /**
   * The same action appears under several prefixes at unrelated values. Play, for instance, is
   * exo_icon_play (0x7f0800e5), exo_legacy_controls_play (0x7f0800f4), exo_notification_play
   * (0x7f080100) and exo_styled_controls_play (0x7f08010f). No fixed offset converts one set into
   * another, so switching sets means naming each field.
   */
  public static final int exo_legacy_controls_fastforward = 0x7f0800ef;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f0800f0;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f0800f1;

  public static final int exo_legacy_controls_next = 0x7f0800f2;

  public static final int exo_legacy_controls_pause = 0x7f0800f3;

  public static final int exo_legacy_controls_play = 0x7f0800f4;

  public static final int exo_legacy_controls_previous = 0x7f0800f5;

  public static final int exo_legacy_controls_repeat_all = 0x7f0800f6;

  public static final int exo_legacy_controls_repeat_off = 0x7f0800f7;

  public static final int exo_legacy_controls_repeat_one = 0x7f0800f8;

  public static final int exo_legacy_controls_rewind = 0x7f0800f9;

  public static final int exo_legacy_controls_shuffle_off = 0x7f0800fa;

  public static final int exo_legacy_controls_shuffle_on = 0x7f0800fb;

  public static final int exo_legacy_controls_vr = 0x7f0800fc;

  public static final int exo_notification_fastforward = 0x7f0800fd;

  public static final int exo_notification_next = 0x7f0800fe;

  public static final int exo_notification_pause = 0x7f0800ff;

  public static final int exo_notification_play = 0x7f080100;

  public static final int exo_notification_previous = 0x7f080101;

  public static final int exo_notification_rewind = 0x7f080102;

  public static final int exo_notification_small_icon = 0x7f080103;

  public static final int exo_notification_stop = 0x7f080104;

  public static final int exo_rounded_rectangle = 0x7f080105;

  public static final int exo_styled_controls_audiotrack = 0x7f080106;

  public static final int exo_styled_controls_check = 0x7f080107;

  public static final int exo_styled_controls_fastforward = 0x7f080108;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080109;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08010a;

  public static final int exo_styled_controls_next = 0x7f08010b;

  public static final int exo_styled_controls_overflow_hide = 0x7f08010c;

  public static final int exo_styled_controls_overflow_show = 0x7f08010d;

  public static final int exo_styled_controls_pause = 0x7f08010e;

  public static final int exo_styled_controls_play = 0x7f08010f;

  public static final int exo_styled_controls_previous = 0x7f080110;

  public static final int exo_styled_controls_repeat_all = 0x7f080111;

  public static final int exo_styled_controls_repeat_off = 0x7f080112;

  public static final int exo_styled_controls_repeat_one = 0x7f080113;

  public static final int exo_styled_controls_rewind = 0x7f080114;

  public static final int exo_styled_controls_settings = 0x7f080115;

  public static final int exo_styled_controls_shuffle_off = 0x7f080116;

  public static final int exo_styled_controls_shuffle_on = 0x7f080117;

  public static final int exo_styled_controls_simple_fastforward = 0x7f080118;

  public static final int exo_styled_controls_simple_rewind = 0x7f080119;

  public static final int exo_styled_controls_speed = 0x7f08011a;

  public static final int exo_styled_controls_subtitle_off = 0x7f08011b;

  public static final int exo_styled_controls_subtitle_on = 0x7f08011c;

  public static final int exo_styled_controls_vr = 0x7f08011d;

  public static final int face_background = 0x7f08011e;

  public static final int gengduo_pop_wight = 0x7f08011f;

  public static final int googleg_disabled_color_18 = 0x7f080120;

  public static final int googleg_standard_color_18 = 0x7f080121;

  /**
   * The gt_one_login_ names (0x7f080122 to 0x7f080130) sort before gt_onelogin_btn_disable and
   * _enable (0x7f080131 and 0x7f080132). This is because after 'gt_one' the underscore (0x5F) is
   * below 'l' (0x6C). The two spellings are separate fields with different values.
   */
  public static final int gt_one_login_auth_dialog_disagree_btn = 0x7f080122;

  public static final int gt_one_login_auth_dialog_disagree_btn_normal = 0x7f080123;

  public static final int gt_one_login_auth_dialog_disagree_btn_pressed = 0x7f080124;

  public static final int gt_one_login_bg = 0x7f080125;

  public static final int gt_one_login_btn = 0x7f080126;

  public static final int gt_one_login_btn_normal = 0x7f080127;

  public static final int gt_one_login_btn_pressed = 0x7f080128;

  public static final int gt_one_login_btn_unchecked = 0x7f080129;

  public static final int gt_one_login_btn_unchecked_normal = 0x7f08012a;

  public static final int gt_one_login_btn_unchecked_pressed = 0x7f08012b;

  public static final int gt_one_login_checked = 0x7f08012c;

  public static final int gt_one_login_dialog_bg = 0x7f08012d;

  public static final int gt_one_login_ic_chevron_left_black = 0x7f08012e;

  public static final int gt_one_login_logo = 0x7f08012f;

  public static final int gt_one_login_unchecked = 0x7f080130;

  public static final int gt_onelogin_btn_disable = 0x7f080131;

  public static final int gt_onelogin_btn_enable = 0x7f080132;

  public static final int ic_arrow_down_24dp = 0x7f080133;

  public static final int ic_audiotrack_dark = 0x7f080134;

  public static final int ic_audiotrack_light = 0x7f080135;

  public static final int ic_back = 0x7f080136;

  public static final int ic_call_answer = 0x7f080137;

  public static final int ic_call_answer_low = 0x7f080138;

  public static final int ic_call_answer_video = 0x7f080139;

  public static final int ic_call_answer_video_low = 0x7f08013a;

  public static final int ic_call_decline = 0x7f08013b;

  public static final int ic_call_decline_low = 0x7f08013c;

  public static final int ic_checked_checkbox = 0x7f08013d;

  public static final int ic_chevron_left = 0x7f08013e;

  public static final int ic_chevron_right = 0x7f08013f;

  public static final int ic_clock_black_24dp = 0x7f080140;

  public static final int ic_dialog_close_dark = 0x7f080141;

  public static final int ic_dialog_close_light = 0x7f080142;

  /**
   * The sixteen ic_group_collapse_ frames, _00 to _15, hold 0x7f080143 to 0x7f080152 in suffix
   * order, because two-digit zero-padded suffixes sort the same as numbers. So frame i is
   * ic_group_collapse_00 + i for 0 <= i <= 15. For example, i = 5 gives 0x7f080143 + 5 =
   * 0x7f080148, which is ic_group_collapse_05. An i of 16 would reach ic_group_expand_00 instead.
   */
  public static final int ic_group_collapse_00 = 0x7f080143;

  public static final int ic_group_collapse_01 = 0x7f080144;

  public static final int ic_group_collapse_02 = 0x7f080145;

  public static final int ic_group_collapse_03 = 0x7f080146;

  public static final int ic_group_collapse_04 = 0x7f080147;

  public static final int ic_group_collapse_05 = 0x7f080148;

  public static final int ic_group_collapse_06 = 0x7f080149;

  public static final int ic_group_collapse_07 = 0x7f08014a;

  public static final int ic_group_collapse_08 = 0x7f08014b;

  public static final int ic_group_collapse_09 = 0x7f08014c;

  public static final int ic_group_collapse_10 = 0x7f08014d;

  public static final int ic_group_collapse_11 = 0x7f08014e;

  public static final int ic_group_collapse_12 = 0x7f08014f;

  public static final int ic_group_collapse_13 = 0x7f080150;

  public static final int ic_group_collapse_14 = 0x7f080151;

  public static final int ic_group_collapse_15 = 0x7f080152;

  /**
   * The expand frames repeat the collapse layout sixteen values later: ic_group_expand_00 + i for
   * 0 <= i <= 15 spans 0x7f080153 to 0x7f080162. For the same i, expand sits exactly 0x10 above
   * collapse, for example 0x7f080148 + 0x10 = 0x7f080158 = ic_group_expand_05. An i of 16 would
   * give ic_keyboard_black_24dp, which is not a frame.
   */
  public static final int ic_group_expand_00 = 0x7f080153;

  public static final int ic_group_expand_01 = 0x7f080154;

  public static final int ic_group_expand_02 = 0x7f080155;

  public static final int ic_group_expand_03 = 0x7f080156;

  public static final int ic_group_expand_04 = 0x7f080157;

  public static final int ic_group_expand_05 = 0x7f080158;

  public static final int ic_group_expand_06 = 0x7f080159;

  public static final int ic_group_expand_07 = 0x7f08015a;

  public static final int ic_group_expand_08 = 0x7f08015b;

  public static final int ic_group_expand_09 = 0x7f08015c;

  public static final int ic_group_expand_10 = 0x7f08015d;

  public static final int ic_group_expand_11 = 0x7f08015e;

  public static final int ic_group_expand_12 = 0x7f08015f;

  public static final int ic_group_expand_13 = 0x7f080160;

  public static final int ic_group_expand_14 = 0x7f080161;

  public static final int ic_group_expand_15 = 0x7f080162;

  public static final int ic_keyboard_black_24dp = 0x7f080163;

  public static final int ic_launcher_background = 0x7f080164;

  public static final int ic_launcher_foreground = 0x7f080165;

  public static final int ic_m3_chip_check = 0x7f080166;

  public static final int ic_m3_chip_checked_circle = 0x7f080167;

  public static final int ic_m3_chip_close = 0x7f080168;

  /**
   * When a _dark name and its _light twin differ only in that word and no other name sorts between
   * them, light is dark + 1 because 'd' sorts before 'l'. So ic_media_pause_dark is 0x7f080169 and
   * ic_media_pause_light is 0x7f08016a. The play and stop pairs that follow behave the same way.
   */
  public static final int ic_media_pause_dark = 0x7f080169;

  public static final int ic_media_pause_light = 0x7f08016a;

  public static final int ic_media_play_dark = 0x7f08016b;

  public static final int ic_media_play_light = 0x7f08016c;

  public static final int ic_media_stop_dark = 0x7f08016d;

  public static final int ic_media_stop_light = 0x7f08016e;

  /**
   * Frames _00 to _30 of ic_mr_button_connected_ alternate dark and light, so frame n dark is
   * 0x7f08016f + 2n and its light twin is one higher. Check at n = 30: 0x7f08016f + 60 =
   * 0x7f08016f + 0x3c = 0x7f0801ab, the value of ic_mr_button_connected_30_dark. The formula is
   * valid only for 0 <= n <= 30; the next value after that run belongs to the first connecting
   * frame.
   */
  public static final int ic_mr_button_connected_00_dark = 0x7f08016f;

  public static final int ic_mr_button_connected_00_light = 0x7f080170;

  public static final int ic_mr_button_connected_01_dark = 0x7f080171;

  public static final int ic_mr_button_connected_01_light = 0x7f080172;

  public static final int ic_mr_button_connected_02_dark = 0x7f080173;

  public static final int ic_mr_button_connected_02_light = 0x7f080174;

  public static final int ic_mr_button_connected_03_dark = 0x7f080175;

  public static final int ic_mr_button_connected_03_light = 0x7f080176;

  public static final int ic_mr_button_connected_04_dark = 0x7f080177;

  public static final int ic_mr_button_connected_04_light = 0x7f080178;

  public static final int ic_mr_button_connected_05_dark = 0x7f080179;

  public static final int ic_mr_button_connected_05_light = 0x7f08017a;

  public static final int ic_mr_button_connected_06_dark = 0x7f08017b;

  public static final int ic_mr_button_connected_06_light = 0x7f08017c;

  public static final int ic_mr_button_connected_07_dark = 0x7f08017d;

  public static final int ic_mr_button_connected_07_light = 0x7f08017e;

  public static final int ic_mr_button_connected_08_dark = 0x7f08017f;

  public static final int ic_mr_button_connected_08_light = 0x7f080180;

  public static final int ic_mr_button_connected_09_dark = 0x7f080181;

  public static final int ic_mr_button_connected_09_light = 0x7f080182;

  public static final int ic_mr_button_connected_10_dark = 0x7f080183;

  public static final int ic_mr_button_connected_10_light = 0x7f080184;

  public static final int ic_mr_button_connected_11_dark = 0x7f080185;

  public static final int ic_mr_button_connected_11_light = 0x7f080186;

  public static final int ic_mr_button_connected_12_dark = 0x7f080187;

  public static final int ic_mr_button_connected_12_light = 0x7f080188;

  public static final int ic_mr_button_connected_13_dark = 0x7f080189;

  public static final int ic_mr_button_connected_13_light = 0x7f08018a;

  public static final int ic_mr_button_connected_14_dark = 0x7f08018b;

  public static final int ic_mr_button_connected_14_light = 0x7f08018c;

  public static final int ic_mr_button_connected_15_dark = 0x7f08018d;

  public static final int ic_mr_button_connected_15_light = 0x7f08018e;

  public static final int ic_mr_button_connected_16_dark = 0x7f08018f;

  public static final int ic_mr_button_connected_16_light = 0x7f080190;

  public static final int ic_mr_button_connected_17_dark = 0x7f080191;

  public static final int ic_mr_button_connected_17_light = 0x7f080192;

  public static final int ic_mr_button_connected_18_dark = 0x7f080193;

  public static final int ic_mr_button_connected_18_light = 0x7f080194;

  public static final int ic_mr_button_connected_19_dark = 0x7f080195;

  public static final int ic_mr_button_connected_19_light = 0x7f080196;

  public static final int ic_mr_button_connected_20_dark = 0x7f080197;

  public static final int ic_mr_button_connected_20_light = 0x7f080198;

  public static final int ic_mr_button_connected_21_dark = 0x7f080199;

  public static final int ic_mr_button_connected_21_light = 0x7f08019a;

  public static final int ic_mr_button_connected_22_dark = 0x7f08019b;

  public static final int ic_mr_button_connected_22_light = 0x7f08019c;

  public static final int ic_mr_button_connected_23_dark = 0x7f08019d;

  public static final int ic_mr_button_connected_23_light = 0x7f08019e;

  public static final int ic_mr_button_connected_24_dark = 0x7f08019f;

  public static final int ic_mr_button_connected_24_light = 0x7f0801a0;

  public static final int ic_mr_button_connected_25_dark = 0x7f0801a1;

  public static final int ic_mr_button_connected_25_light = 0x7f0801a2;

  public static final int ic_mr_button_connected_26_dark = 0x7f0801a3;

  public static final int ic_mr_button_connected_26_light = 0x7f0801a4;

  public static final int ic_mr_button_connected_27_dark = 0x7f0801a5;

  public static final int ic_mr_button_connected_27_light = 0x7f0801a6;

  public static final int ic_mr_button_connected_28_dark = 0x7f0801a7;

  public static final int ic_mr_button_connected_28_light = 0x7f0801a8;

  public static final int ic_mr_button_connected_29_dark = 0x7f0801a9;

  public static final int ic_mr_button_connected_29_light = 0x7f0801aa;

  public static final int ic_mr_button_connected_30_dark = 0x7f0801ab;

  public static final int ic_mr_button_connected_30_light = 0x7f0801ac;

  /**
   * The connecting frames follow the same layout from 0x7f0801ad: frame n dark is 0x7f0801ad + 2n
   * and light is one higher, for 0 <= n <= 30. At n = 30 that gives 0x7f0801ad + 0x3c =
   * 0x7f0801e9, matching ic_mr_button_connecting_30_dark. For the same n and colour, connecting
   * sits 0x3e = 62 above connected, since each run holds 31 frames in two colours.
   */
  public static final int ic_mr_button_connecting_00_dark = 0x7f0801ad;

  public static final int ic_mr_button_connecting_00_light = 0x7f0801ae;

  public static final int ic_mr_button_connecting_01_dark = 0x7f0801af;

  public static final int ic_mr_button_connecting_01_light = 0x7f0801b0;

  public static final int ic_mr_button_connecting_02_dark = 0x7f0801b1;

  public static final int ic_mr_button_connecting_02_light = 0x7f0801b2;

  public static final int ic_mr_button_connecting_03_dark = 0x7f0801b3;

  public static final int ic_mr_button_connecting_03_light = 0x7f0801b4;

  public static final int ic_mr_button_connecting_04_dark = 0x7f0801b5;

  public static final int ic_mr_button_connecting_04_light = 0x7f0801b6;

  public static final int ic_mr_button_connecting_05_dark = 0x7f0801b7;

  public static final int ic_mr_button_connecting_05_light = 0x7f0801b8;

  public static final int ic_mr_button_connecting_06_dark = 0x7f0801b9;

  public static final int ic_mr_button_connecting_06_light = 0x7f0801ba;

  public static final int ic_mr_button_connecting_07_dark = 0x7f0801bb;

  public static final int ic_mr_button_connecting_07_light = 0x7f0801bc;

  public static final int ic_mr_button_connecting_08_dark = 0x7f0801bd;

  public static final int ic_mr_button_connecting_08_light = 0x7f0801be;

  public static final int ic_mr_button_connecting_09_dark = 0x7f0801bf;

  public static final int ic_mr_button_connecting_09_light = 0x7f0801c0;

  public static final int ic_mr_button_connecting_10_dark = 0x7f0801c1;

  public static final int ic_mr_button_connecting_10_light = 0x7f0801c2;

  public static final int ic_mr_button_connecting_11_dark = 0x7f0801c3;

  public static final int ic_mr_button_connecting_11_light = 0x7f0801c4;

  public static final int ic_mr_button_connecting_12_dark = 0x7f0801c5;

  public static final int ic_mr_button_connecting_12_light = 0x7f0801c6;

  public static final int ic_mr_button_connecting_13_dark = 0x7f0801c7;

  public static final int ic_mr_button_connecting_13_light = 0x7f0801c8;

  public static final int ic_mr_button_connecting_14_dark = 0x7f0801c9;

  public static final int ic_mr_button_connecting_14_light = 0x7f0801ca;

  public static final int ic_mr_button_connecting_15_dark = 0x7f0801cb;

  public static final int ic_mr_button_connecting_15_light = 0x7f0801cc;

  public static final int ic_mr_button_connecting_16_dark = 0x7f0801cd;

  public static final int ic_mr_button_connecting_16_light = 0x7f0801ce;

  public static final int ic_mr_button_connecting_17_dark = 0x7f0801cf;

  public static final int ic_mr_button_connecting_17_light = 0x7f0801d0;

  public static final int ic_mr_button_connecting_18_dark = 0x7f0801d1;

  public static final int ic_mr_button_connecting_18_light = 0x7f0801d2;

  public static final int ic_mr_button_connecting_19_dark = 0x7f0801d3;

  public static final int ic_mr_button_connecting_19_light = 0x7f0801d4;

  public static final int ic_mr_button_connecting_20_dark = 0x7f0801d5;

  public static final int ic_mr_button_connecting_20_light = 0x7f0801d6;

  public static final int ic_mr_button_connecting_21_dark = 0x7f0801d7;

  public static final int ic_mr_button_connecting_21_light = 0x7f0801d8;

  public static final int ic_mr_button_connecting_22_dark = 0x7f0801d9;

  public static final int ic_mr_button_connecting_22_light = 0x7f0801da;

  public static final int ic_mr_button_connecting_23_dark = 0x7f0801db;

  public static final int ic_mr_button_connecting_23_light = 0x7f0801dc;

  public static final int ic_mr_button_connecting_24_dark = 0x7f0801dd;

  public static final int ic_mr_button_connecting_24_light = 0x7f0801de;

  public static final int ic_mr_button_connecting_25_dark = 0x7f0801df;

  public static final int ic_mr_button_connecting_25_light = 0x7f0801e0;

  public static final int ic_mr_button_connecting_26_dark = 0x7f0801e1;

  public static final int ic_mr_button_connecting_26_light = 0x7f0801e2;

  public static final int ic_mr_button_connecting_27_dark = 0x7f0801e3;

  public static final int ic_mr_button_connecting_27_light = 0x7f0801e4;

  public static final int ic_mr_button_connecting_28_dark = 0x7f0801e5;

  public static final int ic_mr_button_connecting_28_light = 0x7f0801e6;

  public static final int ic_mr_button_connecting_29_dark = 0x7f0801e7;

  public static final int ic_mr_button_connecting_29_light = 0x7f0801e8;

  public static final int ic_mr_button_connecting_30_dark = 0x7f0801e9;

  public static final int ic_mr_button_connecting_30_light = 0x7f0801ea;

  /**
   * After the two frame runs, the single-state ic_mr_button_ names fill 0x7f0801eb to 0x7f0801ef.
   * ic_mr_button_grey is the only one among them without a dark or light twin.
   */
  public static final int ic_mr_button_disabled_dark = 0x7f0801eb;

  public static final int ic_mr_button_disabled_light = 0x7f0801ec;

  public static final int ic_mr_button_disconnected_dark = 0x7f0801ed;

  public static final int ic_mr_button_disconnected_light = 0x7f0801ee;

  public static final int ic_mr_button_grey = 0x7f0801ef;

  public static final int ic_mtrl_checked_circle = 0x7f0801f0;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801f1;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801f2;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801f3;

  public static final int ic_tube_end = 0x7f0801f4;

  public static final int ic_tube_middle = 0x7f0801f5;

  public static final int ic_tube_start = 0x7f0801f6;

  public static final int ic_unchecked_checkbox = 0x7f0801f7;

  public static final int ic_vol_mute = 0x7f0801f8;

  /**
   * Here the dark and light speaker icons are not adjacent. ic_vol_type_speaker_dark is 0x7f0801f9
   * but ic_vol_type_speaker_light is 0x7f0801fc, because both _group_ names sort between them. The
   * dark-plus-one rule holds only when no other name falls in that gap, so use the named field.
   */
  public static final int ic_vol_type_speaker_dark = 0x7f0801f9;

  public static final int ic_vol_type_speaker_group_dark = 0x7f0801fa;

  public static final int ic_vol_type_speaker_group_light = 0x7f0801fb;

  public static final int ic_vol_type_speaker_light = 0x7f0801fc;

  public static final int ic_vol_type_tv_dark = 0x7f0801fd;

  public static final int ic_vol_type_tv_light = 0x7f0801fe;

  public static final int ic_vol_unmute = 0x7f0801ff;

  public static final int icon_back_black = 0x7f080200;

  public static final int icon_back_white = 0x7f080201;

  public static final int icon_base_back = 0x7f080202;

  public static final int icon_checkmark_black = 0x7f080203;

  public static final int icon_checkmark_white = 0x7f080204;

  public static final int icon_close = 0x7f080205;

  public static final int icon_custom_black = 0x7f080206;

  public static final int icon_custom_white = 0x7f080207;

  public static final int keyboard_del_btn = 0x7f080208;

  public static final int keyboard_key_btn = 0x7f080209;

  public static final int line_divider = 0x7f08020a;

  public static final int load_empty = 0x7f08020b;

  public static final int load_error = 0x7f08020c;

  public static final int loading_bg = 0x7f08020d;

  public static final int lock = 0x7f08020e;

  public static final int logo = 0x7f08020f;

  public static final int m3_appbar_background = 0x7f080210;

  public static final int m3_popupmenu_background_overlay = 0x7f080211;

  public static final int m3_radiobutton_ripple = 0x7f080212;

  public static final int m3_selection_control_ripple = 0x7f080213;

  public static final int m3_tabs_background = 0x7f080214;

  public static final int m3_tabs_line_indicator = 0x7f080215;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080216;

  public static final int m3_tabs_transparent_background = 0x7f080217;

  public static final int material_cursor_drawable = 0x7f080218;

  public static final int material_ic_calendar_black_24dp = 0x7f080219;

  public static final int material_ic_clear_black_24dp = 0x7f08021a;

  public static final int material_ic_edit_black_24dp = 0x7f08021b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08021c;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08021d;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08021e;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08021f;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080220;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080221;

  /**
   * Each md_ base name is followed by its _dark form, one value higher. md_btn_selected is
   * 0x7f080222 and md_btn_selected_dark is 0x7f080223, and md_btn_selector and its _dark form are
   * 0x7f080224 and 0x7f080225. The md_item_ set repeats this pattern at 0x7f080227 to 0x7f08022a.
   */
  public static final int md_btn_selected = 0x7f080222;

  public static final int md_btn_selected_dark = 0x7f080223;

  public static final int md_btn_selector = 0x7f080224;

  public static final int md_btn_selector_dark = 0x7f080225;

  public static final int md_btn_shape = 0x7f080226;

  public static final int md_item_selected = 0x7f080227;

  public static final int md_item_selected_dark = 0x7f080228;

  public static final int md_item_selector = 0x7f080229;

  public static final int md_item_selector_dark = 0x7f08022a;

  public static final int md_item_shape = 0x7f08022b;

  public static final int md_nav_back = 0x7f08022c;

  public static final int md_transparent = 0x7f08022d;

  /**
   * The media3_ names sort ahead of media_session_ because '3' (0x33) is below '_' (0x5F). The
   * media3_ group runs from 0x7f08022e to 0x7f080278, which is 0x278 - 0x22e + 1 = 75 values.
   */
  public static final int media3_icon_album = 0x7f08022e;

  public static final int media3_icon_artist = 0x7f08022f;

  public static final int media3_icon_block = 0x7f080230;

  public static final int media3_icon_bookmark_filled = 0x7f080231;

  public static final int media3_icon_bookmark_unfilled = 0x7f080232;

  public static final int media3_icon_check_circle_filled = 0x7f080233;

  public static final int media3_icon_check_circle_unfilled = 0x7f080234;

  public static final int media3_icon_circular_play = 0x7f080235;

  public static final int media3_icon_closed_captions = 0x7f080236;

  public static final int media3_icon_closed_captions_off = 0x7f080237;

  public static final int media3_icon_fast_forward = 0x7f080238;

  public static final int media3_icon_feed = 0x7f080239;

  public static final int media3_icon_flag_filled = 0x7f08023a;

  public static final int media3_icon_flag_unfilled = 0x7f08023b;

  public static final int media3_icon_heart_filled = 0x7f08023c;

  public static final int media3_icon_heart_unfilled = 0x7f08023d;

  public static final int media3_icon_minus = 0x7f08023e;

  public static final int media3_icon_minus_circle_filled = 0x7f08023f;

  public static final int media3_icon_minus_circle_unfilled = 0x7f080240;

  public static final int media3_icon_next = 0x7f080241;

  public static final int media3_icon_pause = 0x7f080242;

  public static final int media3_icon_play = 0x7f080243;

  public static final int media3_icon_playback_speed = 0x7f080244;

  /**
   * The seven playback speed entries take 0x7f080245 to 0x7f08024b. Because every suffix has the
   * form digit_digit, string order matches speed order: 0_5, 0_8, 1_0, 1_2, 1_5, 1_8, 2_0. The
   * plain media3_icon_playback_speed name sits one below, at 0x7f080244.
   */
  public static final int media3_icon_playback_speed_0_5 = 0x7f080245;

  public static final int media3_icon_playback_speed_0_8 = 0x7f080246;

  public static final int media3_icon_playback_speed_1_0 = 0x7f080247;

  public static final int media3_icon_playback_speed_1_2 = 0x7f080248;

  public static final int media3_icon_playback_speed_1_5 = 0x7f080249;

  public static final int media3_icon_playback_speed_1_8 = 0x7f08024a;

  public static final int media3_icon_playback_speed_2_0 = 0x7f08024b;

  public static final int media3_icon_playlist_add = 0x7f08024c;

  public static final int media3_icon_playlist_remove = 0x7f08024d;

  public static final int media3_icon_plus = 0x7f08024e;

  public static final int media3_icon_plus_circle_filled = 0x7f08024f;

  public static final int media3_icon_plus_circle_unfilled = 0x7f080250;

  public static final int media3_icon_previous = 0x7f080251;

  public static final int media3_icon_quality = 0x7f080252;

  public static final int media3_icon_queue_add = 0x7f080253;

  public static final int media3_icon_queue_next = 0x7f080254;

  public static final int media3_icon_queue_remove = 0x7f080255;

  public static final int media3_icon_radio = 0x7f080256;

  public static final int media3_icon_repeat_all = 0x7f080257;

  public static final int media3_icon_repeat_off = 0x7f080258;

  public static final int media3_icon_repeat_one = 0x7f080259;

  public static final int media3_icon_rewind = 0x7f08025a;

  public static final int media3_icon_settings = 0x7f08025b;

  public static final int media3_icon_share = 0x7f08025c;

  public static final int media3_icon_shuffle_off = 0x7f08025d;

  public static final int media3_icon_shuffle_on = 0x7f08025e;

  public static final int media3_icon_shuffle_star = 0x7f08025f;

  public static final int media3_icon_signal = 0x7f080260;

  public static final int media3_icon_skip_back = 0x7f080261;

  /**
   * Suffixes of different lengths break numeric order. _10, _15, _30 and then _5 take 0x7f080262
   * to 0x7f080265, since '1' and '3' sort below '5'. So the smallest skip, 5, holds the largest
   * value of the four, and media3_icon_skip_back sits just below them at 0x7f080261.
   */
  public static final int media3_icon_skip_back_10 = 0x7f080262;

  public static final int media3_icon_skip_back_15 = 0x7f080263;

  public static final int media3_icon_skip_back_30 = 0x7f080264;

  public static final int media3_icon_skip_back_5 = 0x7f080265;

  public static final int media3_icon_skip_forward = 0x7f080266;

  /**
   * The forward set mirrors the back set: _10, _15, _30 and _5 hold 0x7f080267 to 0x7f08026a. Each
   * value is 5 above its back twin, for example 0x7f080262 + 5 = 0x7f080267 for the 10 entries,
   * and the plain skip_forward is likewise 5 above skip_back.
   */
  public static final int media3_icon_skip_forward_10 = 0x7f080267;

  public static final int media3_icon_skip_forward_15 = 0x7f080268;

  public static final int media3_icon_skip_forward_30 = 0x7f080269;

  public static final int media3_icon_skip_forward_5 = 0x7f08026a;

  public static final int media3_icon_star_filled = 0x7f08026b;

  public static final int media3_icon_star_unfilled = 0x7f08026c;

  public static final int media3_icon_stop = 0x7f08026d;

  public static final int media3_icon_subtitles = 0x7f08026e;

  public static final int media3_icon_subtitles_off = 0x7f08026f;

  public static final int media3_icon_sync = 0x7f080270;

  public static final int media3_icon_thumb_down_filled = 0x7f080271;

  public static final int media3_icon_thumb_down_unfilled = 0x7f080272;

  public static final int media3_icon_thumb_up_filled = 0x7f080273;

  public static final int media3_icon_thumb_up_unfilled = 0x7f080274;

  public static final int media3_icon_volume_down = 0x7f080275;

  public static final int media3_icon_volume_off = 0x7f080276;

  public static final int media3_icon_volume_up = 0x7f080277;

  public static final int media3_notification_small_icon = 0x7f080278;

  /**
   * media_session_service_notification_ic_music_note takes 0x7f080279, one past the last media3_
   * entry, media3_notification_small_icon at 0x7f080278.
   */
  public static final int media_session_service_notification_ic_music_note = 0x7f080279;

  public static final int more_pop_bg = 0x7f08027a;

  /**
   * The mr_button_ names form a group separate from ic_mr_button_. The ic_ prefix puts those
   * frames at 0x7f08016f onward, while these start at 0x7f08027b. So mr_button_connected_dark and
   * ic_mr_button_connected_00_dark are 0x10c apart, with no relation between their numbers.
   */
  public static final int mr_button_connected_dark = 0x7f08027b;

  public static final int mr_button_connected_light = 0x7f08027c;

  public static final int mr_button_connecting_dark = 0x7f08027d;

  public static final int mr_button_connecting_light = 0x7f08027e;

  public static final int mr_button_dark = 0x7f08027f;

  public static final int mr_button_dark_static = 0x7f080280;

  public static final int mr_button_light = 0x7f080281;

  public static final int mr_button_light_static = 0x7f080282;

  public static final int mr_cast_checkbox = 0x7f080283;

  public static final int mr_cast_group_seekbar_track = 0x7f080284;

  public static final int mr_cast_mute_button = 0x7f080285;

  public static final int mr_cast_route_seekbar_track = 0x7f080286;

  public static final int mr_cast_stop = 0x7f080287;

  public static final int mr_cast_thumb = 0x7f080288;

  public static final int mr_dialog_close_dark = 0x7f080289;

  public static final int mr_dialog_close_light = 0x7f08028a;

  public static final int mr_dialog_material_background_dark = 0x7f08028b;

  public static final int mr_dialog_material_background_light = 0x7f08028c;

  public static final int mr_group_collapse = 0x7f08028d;

  public static final int mr_group_expand = 0x7f08028e;

  public static final int mr_media_pause_dark = 0x7f08028f;

  public static final int mr_media_pause_light = 0x7f080290;

  public static final int mr_media_play_dark = 0x7f080291;

  public static final int mr_media_play_light = 0x7f080292;

  public static final int mr_media_stop_dark = 0x7f080293;

  public static final int mr_media_stop_light = 0x7f080294;

  public static final int mr_vol_type_audiotrack_dark = 0x7f080295;

  public static final int mr_vol_type_audiotrack_light = 0x7f080296;

  public static final int mtrl_dialog_background = 0x7f080297;

  public static final int mtrl_dropdown_arrow = 0x7f080298;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080299;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08029a;

  public static final int mtrl_ic_cancel = 0x7f08029b;

  public static final int mtrl_ic_error = 0x7f08029c;

  public static final int mtrl_navigation_bar_item_background = 0x7f08029d;

  public static final int mtrl_popupmenu_background = 0x7f08029e;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08029f;

  public static final int mtrl_tabs_default_indicator = 0x7f0802a0;

  public static final int navigation_empty_icon = 0x7f0802a1;

  public static final int notification_action_background = 0x7f0802a2;

  public static final int notification_bg = 0x7f0802a3;

  public static final int notification_bg_low = 0x7f0802a4;

  public static final int notification_bg_low_normal = 0x7f0802a5;

  public static final int notification_bg_low_pressed = 0x7f0802a6;

  public static final int notification_bg_normal = 0x7f0802a7;

  public static final int notification_bg_normal_pressed = 0x7f0802a8;

  public static final int notification_icon_background = 0x7f0802a9;

  public static final int notification_template_icon_bg = 0x7f0802aa;

  public static final int notification_template_icon_low_bg = 0x7f0802ab;

  public static final int notification_tile_bg = 0x7f0802ac;

  public static final int notify_panel_notification_icon_bg = 0x7f0802ad;

  /**
   * Nine num_oval_ entries hold 0x7f0802ae to 0x7f0802b6. The _def forms break any one-per-colour
   * pattern: num_oval_black_def sits between num_oval_black and num_oval_blue, and num_oval_def
   * sits between num_oval_blue and num_oval_green. As a result, colour n is not num_oval_black +
   * n.
   */
  public static final int num_oval_black = 0x7f0802ae;

  public static final int num_oval_black_def = 0x7f0802af;

  public static final int num_oval_blue = 0x7f0802b0;

  public static final int num_oval_def = 0x7f0802b1;

  public static final int num_oval_green = 0x7f0802b2;

  public static final int num_oval_grey = 0x7f0802b3;

  public static final int num_oval_orange = 0x7f0802b4;

  public static final int num_oval_red = 0x7f0802b5;

  public static final int num_oval_white = 0x7f0802b6;

  public static final int preference_list_divider_material = 0x7f0802b7;

  public static final int progress_circle = 0x7f0802b8;

  public static final int progress_upload = 0x7f0802b9;

  /**
   * This is the first of the ps_ names, which fill 0x7f0802ba to 0x7f0802f7: 0x2f7 - 0x2ba + 1 =
   * 62 consecutive values.
   */
  public static final int ps_album_bg = 0x7f0802ba;

  public static final int ps_anim_progress = 0x7f0802bb;

  public static final int ps_audio_placeholder = 0x7f0802bc;

  /**
   * The left and right button sets each sort as _bottom_selector, _normal, _select. So
   * ps_btn_left_bottom_selector is 0x7f0802bd and ps_btn_right_bottom_selector is 0x7f0802c0,
   * three apart, with ps_btn_selector after both at 0x7f0802c3.
   */
  public static final int ps_btn_left_bottom_selector = 0x7f0802bd;

  public static final int ps_btn_left_normal = 0x7f0802be;

  public static final int ps_btn_left_select = 0x7f0802bf;

  public static final int ps_btn_right_bottom_selector = 0x7f0802c0;

  public static final int ps_btn_right_normal = 0x7f0802c1;

  public static final int ps_btn_right_select = 0x7f0802c2;

  public static final int ps_btn_selector = 0x7f0802c3;

  public static final int ps_cancel_default_bg = 0x7f0802c4;

  public static final int ps_checkbox_selector = 0x7f0802c5;

  public static final int ps_default_num_oval_normal = 0x7f0802c6;

  public static final int ps_default_num_oval_selected = 0x7f0802c7;

  public static final int ps_default_num_selector = 0x7f0802c8;

  public static final int ps_dialog_loading_bg = 0x7f0802c9;

  public static final int ps_dialog_shadow = 0x7f0802ca;

  public static final int ps_gif_tag = 0x7f0802cb;

  public static final int ps_ic_audio = 0x7f0802cc;

  public static final int ps_ic_audio_placeholder = 0x7f0802cd;

  public static final int ps_ic_audio_play = 0x7f0802ce;

  public static final int ps_ic_audio_play_cover = 0x7f0802cf;

  public static final int ps_ic_audio_stop = 0x7f0802d0;

  public static final int ps_ic_back = 0x7f0802d1;

  public static final int ps_ic_black_back = 0x7f0802d2;

  public static final int ps_ic_camera = 0x7f0802d3;

  public static final int ps_ic_default_arrow = 0x7f0802d4;

  public static final int ps_ic_delete = 0x7f0802d5;

  public static final int ps_ic_editor = 0x7f0802d6;

  public static final int ps_ic_fast_play = 0x7f0802d7;

  public static final int ps_ic_grey_arrow = 0x7f0802d8;

  public static final int ps_ic_no_data = 0x7f0802d9;

  public static final int ps_ic_normal = 0x7f0802da;

  public static final int ps_ic_normal_back = 0x7f0802db;

  public static final int ps_ic_placeholder = 0x7f0802dc;

  public static final int ps_ic_preview_selected = 0x7f0802dd;

  public static final int ps_ic_progress = 0x7f0802de;

  public static final int ps_ic_seek_bar_thumb = 0x7f0802df;

  public static final int ps_ic_selected = 0x7f0802e0;

  public static final int ps_ic_shadow_bg = 0x7f0802e1;

  public static final int ps_ic_slow_audio = 0x7f0802e2;

  public static final int ps_ic_trans_1px = 0x7f0802e3;

  public static final int ps_ic_video = 0x7f0802e4;

  public static final int ps_ic_video_play = 0x7f0802e5;

  public static final int ps_image_placeholder = 0x7f0802e6;

  public static final int ps_item_select_bg = 0x7f0802e7;

  public static final int ps_layer_progress = 0x7f0802e8;

  public static final int ps_num_oval = 0x7f0802e9;

  public static final int ps_orange_oval = 0x7f0802ea;

  public static final int ps_original_checkbox = 0x7f0802eb;

  public static final int ps_original_wechat_normal = 0x7f0802ec;

  public static final int ps_original_wechat_selected = 0x7f0802ed;

  public static final int ps_preview_checkbox_selector = 0x7f0802ee;

  public static final int ps_preview_gallery_bg = 0x7f0802ef;

  public static final int ps_preview_gallery_frame = 0x7f0802f0;

  public static final int ps_seek_bar_thumb_normal = 0x7f0802f1;

  public static final int ps_seek_bar_thumb_pressed = 0x7f0802f2;

  public static final int ps_select_complete_bg = 0x7f0802f3;

  public static final int ps_select_complete_normal_bg = 0x7f0802f4;

  public static final int ps_transparent_space = 0x7f0802f5;

  public static final int ps_view_normal = 0x7f0802f6;

  public static final int ps_view_press = 0x7f0802f7;

  /**
   * The quantum_ic_ names occupy 0x7f0802f8 to 0x7f080320, which is 0x320 - 0x2f8 + 1 = 41 values.
   * Colour and size suffixes sort as text, so grey600 comes before white, and within white _24
   * comes before _36.
   */
  public static final int quantum_ic_art_track_grey600_48 = 0x7f0802f8;

  public static final int quantum_ic_bigtop_updates_white_24 = 0x7f0802f9;

  public static final int quantum_ic_cast_connected_white_24 = 0x7f0802fa;

  public static final int quantum_ic_cast_white_36 = 0x7f0802fb;

  public static final int quantum_ic_clear_white_24 = 0x7f0802fc;

  public static final int quantum_ic_closed_caption_grey600_36 = 0x7f0802fd;

  public static final int quantum_ic_closed_caption_white_36 = 0x7f0802fe;

  public static final int quantum_ic_forward_10_white_24 = 0x7f0802ff;

  /**
   * quantum_ic_forward_30_grey600_36, _white_24 and _white_36 are 0x7f080300 to 0x7f080302. The 48
   * sizes in this group follow their _36 twin directly, since '3' sorts below '4'. For example,
   * quantum_ic_pause_grey600_36 is 0x7f080306 and quantum_ic_pause_grey600_48 is 0x7f080307.
   */
  public static final int quantum_ic_forward_30_grey600_36 = 0x7f080300;

  public static final int quantum_ic_forward_30_white_24 = 0x7f080301;

  public static final int quantum_ic_forward_30_white_36 = 0x7f080302;

  public static final int quantum_ic_keyboard_arrow_down_white_36 = 0x7f080303;

  public static final int quantum_ic_pause_circle_filled_grey600_36 = 0x7f080304;

  public static final int quantum_ic_pause_circle_filled_white_36 = 0x7f080305;

  public static final int quantum_ic_pause_grey600_36 = 0x7f080306;

  public static final int quantum_ic_pause_grey600_48 = 0x7f080307;

  public static final int quantum_ic_pause_white_24 = 0x7f080308;

  public static final int quantum_ic_play_arrow_grey600_36 = 0x7f080309;

  public static final int quantum_ic_play_arrow_grey600_48 = 0x7f08030a;

  public static final int quantum_ic_play_arrow_white_24 = 0x7f08030b;

  public static final int quantum_ic_play_circle_filled_grey600_36 = 0x7f08030c;

  public static final int quantum_ic_play_circle_filled_white_36 = 0x7f08030d;

  public static final int quantum_ic_refresh_white_24 = 0x7f08030e;

  public static final int quantum_ic_replay_10_white_24 = 0x7f08030f;

  public static final int quantum_ic_replay_30_grey600_36 = 0x7f080310;

  public static final int quantum_ic_replay_30_white_24 = 0x7f080311;

  public static final int quantum_ic_replay_30_white_36 = 0x7f080312;

  public static final int quantum_ic_replay_white_24 = 0x7f080313;

  public static final int quantum_ic_skip_next_grey600_36 = 0x7f080314;

  public static final int quantum_ic_skip_next_white_24 = 0x7f080315;

  public static final int quantum_ic_skip_next_white_36 = 0x7f080316;

  public static final int quantum_ic_skip_previous_grey600_36 = 0x7f080317;

  public static final int quantum_ic_skip_previous_white_24 = 0x7f080318;

  public static final int quantum_ic_skip_previous_white_36 = 0x7f080319;

  public static final int quantum_ic_stop_grey600_36 = 0x7f08031a;

  public static final int quantum_ic_stop_grey600_48 = 0x7f08031b;

  public static final int quantum_ic_stop_white_24 = 0x7f08031c;

  public static final int quantum_ic_volume_off_grey600_36 = 0x7f08031d;

  public static final int quantum_ic_volume_off_white_36 = 0x7f08031e;

  public static final int quantum_ic_volume_up_grey600_36 = 0x7f08031f;

  public static final int quantum_ic_volume_up_white_36 = 0x7f080320;

  public static final int search_edit_text_bg = 0x7f080321;

  public static final int selector_pickerview_btn = 0x7f080322;

  public static final int shape_msg = 0x7f080323;

  public static final int shape_notify_point = 0x7f080324;

  public static final int shape_stock_white = 0x7f080325;

  public static final int shape_unread = 0x7f080326;

  public static final int test_custom_background = 0x7f080327;

  public static final int test_level_drawable = 0x7f080328;

  public static final int title_back_btn = 0x7f080329;

  public static final int tooltip_frame_dark = 0x7f08032a;

  public static final int tooltip_frame_light = 0x7f08032b;

  public static final int transparent_rect = 0x7f08032c;

  public static final int transparent_rect_repeat = 0x7f08032d;

  public static final int transparentgrid = 0x7f08032e;

  /**
   * The ucrop_ names take 0x7f08032f to 0x7f080343, which is 0x343 - 0x32f + 1 = 21 values. Each
   * _unselected icon directly follows its plain name: ucrop_ic_crop is 0x7f080333 and
   * ucrop_ic_crop_unselected is 0x7f080334, and the rotate and scale pairs follow the same
   * pattern.
   */
  public static final int ucrop_crop = 0x7f08032f;

  public static final int ucrop_gallery_bg = 0x7f080330;

  public static final int ucrop_gallery_current = 0x7f080331;

  public static final int ucrop_ic_angle = 0x7f080332;

  public static final int ucrop_ic_crop = 0x7f080333;

  public static final int ucrop_ic_crop_unselected = 0x7f080334;

  public static final int ucrop_ic_cross = 0x7f080335;

  public static final int ucrop_ic_done = 0x7f080336;

  public static final int ucrop_ic_next = 0x7f080337;

  public static final int ucrop_ic_reset = 0x7f080338;

  public static final int ucrop_ic_rotate = 0x7f080339;

  public static final int ucrop_ic_rotate_unselected = 0x7f08033a;

  public static final int ucrop_ic_scale = 0x7f08033b;

  public static final int ucrop_ic_scale_unselected = 0x7f08033c;

  public static final int ucrop_rotate = 0x7f08033d;

  public static final int ucrop_scale = 0x7f08033e;

  public static final int ucrop_shadow_upside = 0x7f08033f;

  public static final int ucrop_vector_ic_crop = 0x7f080340;

  public static final int ucrop_vector_loader = 0x7f080341;

  public static final int ucrop_vector_loader_animated = 0x7f080342;

  public static final int ucrop_wrapper_controls_shape = 0x7f080343;

  public static final int umcsdk_load_dot_white = 0x7f080344;

  /**
   * unlock holds 0x7f080345 while lock is 0x7f08020e, 0x137 apart. Paired names land wherever
   * their spelling puts them, so never reach one from the other by arithmetic.
   */
  public static final int unlock = 0x7f080345;

  public static final int utils_toast_bg = 0x7f080346;

  /**
   * This is the first of the video_ names, which run to the end of the class: 0x7f080347 to
   * 0x7f080363, or 0x363 - 0x347 + 1 = 29 values.
   */
  public static final int video_back = 0x7f080347;

  public static final int video_backward_icon = 0x7f080348;

  public static final int video_brightness_6_white_36dp = 0x7f080349;

  public static final int video_click_error_selector = 0x7f08034a;

  public static final int video_click_pause_selector = 0x7f08034b;

  public static final int video_click_play_selector = 0x7f08034c;

  public static final int video_dialog_progress = 0x7f08034d;

  public static final int video_dialog_progress_bg = 0x7f08034e;

  public static final int video_enlarge = 0x7f08034f;

  public static final int video_error_normal = 0x7f080350;

  public static final int video_error_pressed = 0x7f080351;

  public static final int video_forward_icon = 0x7f080352;

  public static final int video_jump_btn_bg = 0x7f080353;

  public static final int video_loading = 0x7f080354;

  public static final int video_loading_bg = 0x7f080355;

  /**
   * Normal and pressed states sit side by side, normal first because 'n' sorts before 'p'. Error
   * is 0x7f080350/0x7f080351, pause 0x7f080356/0x7f080357 and play 0x7f080358/0x7f080359. The seek
   * thumb pair, 0x7f08035d/0x7f08035e, comes right after the plain video_seek_thumb at 0x7f08035c.
   */
  public static final int video_pause_normal = 0x7f080356;

  public static final int video_pause_pressed = 0x7f080357;

  public static final int video_play_normal = 0x7f080358;

  public static final int video_play_pressed = 0x7f080359;

  public static final int video_progress = 0x7f08035a;

  public static final int video_seek_progress = 0x7f08035b;

  public static final int video_seek_thumb = 0x7f08035c;

  public static final int video_seek_thumb_normal = 0x7f08035d;

  public static final int video_seek_thumb_pressed = 0x7f08035e;

  public static final int video_shrink = 0x7f08035f;

  public static final int video_small_close = 0x7f080360;

  public static final int video_title_bg = 0x7f080361;

  public static final int video_volume_icon = 0x7f080362;

  /**
   * This is the highest value in the class, 0x7f080363, and the upper bound of the range test
   * described at the first field. No field here uses a larger value.
   */
  public static final int video_volume_progress_bg = 0x7f080363;

  /**
   * This empty private constructor replaces the default public one, so no code outside the class
   * can create an instance. Since the class is final and every member is static, an instance would
   * hold nothing anyway.
   */
  private R$drawable() {
  }
}
