/*
 * Holds the integer ids of the string resources this module can reference, one constant per
 * string. A caller resolves an id to text with Context.getString(id) or hands it straight to
 * TextView.setText(int). If a string contains format specifiers, getString(id, args) fills them
 * in. Every value shares the upper half 0x7f12, and the file lists names alphabetically with the
 * values rising in the same order. These constants are inlined into the classes that read them, so
 * a caller compiled against different values looks up the wrong text.
 */
package com.business.clean.xiongmao_clean_flutter_module;

public final class R$string {
  /**
   * The abc_ ids form an unbroken run from 0x7f120004 to 0x7f12001e: 0x1e minus 0x04 is 0x1a,
   * giving 27 consecutive ids for 27 names. The run starts at 0x0004, so the low half of an id is
   * not its position in this class.
   */
  public static final int abc_action_bar_home_description = 0x7f120004;

  public static final int abc_action_bar_up_description = 0x7f120005;

  public static final int abc_action_menu_overflow_description = 0x7f120006;

  public static final int abc_action_mode_done = 0x7f120007;

  public static final int abc_activity_chooser_view_see_all = 0x7f120008;

  public static final int abc_activitychooserview_choose_application = 0x7f120009;

  public static final int abc_capital_off = 0x7f12000a;

  public static final int abc_capital_on = 0x7f12000b;

  public static final int abc_menu_alt_shortcut_label = 0x7f12000c;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000d;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000e;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000f;

  public static final int abc_menu_function_shortcut_label = 0x7f120010;

  public static final int abc_menu_meta_shortcut_label = 0x7f120011;

  public static final int abc_menu_shift_shortcut_label = 0x7f120012;

  public static final int abc_menu_space_shortcut_label = 0x7f120013;

  public static final int abc_menu_sym_shortcut_label = 0x7f120014;

  public static final int abc_prepend_shortcut_label = 0x7f120015;

  public static final int abc_search_hint = 0x7f120016;

  public static final int abc_searchview_description_clear = 0x7f120017;

  public static final int abc_searchview_description_query = 0x7f120018;

  public static final int abc_searchview_description_search = 0x7f120019;

  public static final int abc_searchview_description_submit = 0x7f12001a;

  public static final int abc_searchview_description_voice = 0x7f12001b;

  public static final int abc_shareactionprovider_share_with = 0x7f12001c;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001d;

  public static final int abc_toolbar_collapse_description = 0x7f12001e;

  /**
   * From 0x7f12001e to 0x7f12003c the numbers jump by 0x1e (30). Neighbouring names give no basis
   * for computing an id, so always refer to the constant itself.
   */
  public static final int app_name = 0x7f12003c;

  public static final int appbar_scrolling_view_behavior = 0x7f12003e;

  public static final int bottom_sheet_behavior = 0x7f120042;

  /**
   * The call_notification_ ids, 0x7f120048 through 0x7f12004e, are seven consecutive values.
   */
  public static final int call_notification_answer_action = 0x7f120048;

  public static final int call_notification_answer_video_action = 0x7f120049;

  public static final int call_notification_decline_action = 0x7f12004a;

  public static final int call_notification_hang_up_action = 0x7f12004b;

  public static final int call_notification_incoming_text = 0x7f12004c;

  public static final int call_notification_ongoing_text = 0x7f12004d;

  public static final int call_notification_screening_text = 0x7f12004e;

  /**
   * A further gap opens here, from 0x7f12004e to 0x7f12009a, a step of 0x4c (76). The next id,
   * 0x7f12009c, skips one more value.
   */
  public static final int character_counter_content_description = 0x7f12009a;

  public static final int character_counter_pattern = 0x7f12009c;

  /**
   * A single string in this class sits between 0x7f12009c and 0x7f120135.
   */
  public static final int copy_toast_msg = 0x7f1200e5;

  public static final int fab_transformation_scrim_behavior = 0x7f120135;

  public static final int fab_transformation_sheet_behavior = 0x7f120136;

  public static final int fallback_menu_item_copy_link = 0x7f120137;

  public static final int fallback_menu_item_open_in_browser = 0x7f120138;

  public static final int fallback_menu_item_share_link = 0x7f120139;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120166;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1201c7;

  public static final int password_toggle_content_description = 0x7f1201ee;

  public static final int path_password_eye = 0x7f1201ef;

  public static final int path_password_eye_mask_strike_through = 0x7f1201f0;

  public static final int path_password_eye_mask_visible = 0x7f1201f1;

  public static final int path_password_strike_through = 0x7f1201f2;

  /**
   * The ps_ strings form the longest unbroken run in the class, 0x7f120209 through 0x7f120254.
   * 0x254 minus 0x209 is 0x4b, so there are 76 consecutive ids for the 76 names that follow.
   */
  public static final int ps_all_audio = 0x7f120209;

  public static final int ps_audio = 0x7f12020a;

  public static final int ps_audio_empty = 0x7f12020b;

  public static final int ps_audio_error = 0x7f12020c;

  public static final int ps_camera = 0x7f12020d;

  public static final int ps_camera_roll = 0x7f12020e;

  public static final int ps_camera_roll_num = 0x7f12020f;

  public static final int ps_cancel = 0x7f120210;

  public static final int ps_choose_limit_seconds = 0x7f120211;

  public static final int ps_choose_max_seconds = 0x7f120212;

  public static final int ps_choose_min_seconds = 0x7f120213;

  public static final int ps_completed = 0x7f120214;

  public static final int ps_confirm = 0x7f120215;

  public static final int ps_current_month = 0x7f120216;

  public static final int ps_current_week = 0x7f120217;

  public static final int ps_data_exception = 0x7f120218;

  public static final int ps_data_null = 0x7f120219;

  public static final int ps_default_original_image = 0x7f12021a;

  public static final int ps_done = 0x7f12021b;

  public static final int ps_done_front_num = 0x7f12021c;

  public static final int ps_editor = 0x7f12021d;

  /**
   * This ps_empty is a string id. R$layout has a field with the same name and the different value
   * 0x7f0d018f, so a static import of both classes' members would make the bare name ps_empty
   * ambiguous.
   */
  public static final int ps_empty = 0x7f12021e;

  public static final int ps_empty_audio_title = 0x7f12021f;

  public static final int ps_empty_title = 0x7f120220;

  public static final int ps_error = 0x7f120221;

  public static final int ps_gif_tag = 0x7f120222;

  public static final int ps_go_setting = 0x7f120223;

  public static final int ps_jurisdiction = 0x7f120224;

  public static final int ps_know = 0x7f120225;

  public static final int ps_long_chart = 0x7f120226;

  public static final int ps_message_audio_max_num = 0x7f120227;

  public static final int ps_message_max_num = 0x7f120228;

  public static final int ps_message_video_max_num = 0x7f120229;

  public static final int ps_min_audio_num = 0x7f12022a;

  public static final int ps_min_img_num = 0x7f12022b;

  public static final int ps_min_video_num = 0x7f12022c;

  public static final int ps_not_crop_data = 0x7f12022d;

  public static final int ps_original_image = 0x7f12022e;

  public static final int ps_pause_audio = 0x7f12022f;

  public static final int ps_photograph = 0x7f120230;

  public static final int ps_play_audio = 0x7f120231;

  public static final int ps_please = 0x7f120232;

  public static final int ps_please_select = 0x7f120233;

  public static final int ps_preview = 0x7f120234;

  public static final int ps_preview_image_num = 0x7f120235;

  public static final int ps_preview_num = 0x7f120236;

  public static final int ps_prompt = 0x7f120237;

  public static final int ps_prompt_audio_content = 0x7f120238;

  public static final int ps_prompt_image_content = 0x7f120239;

  public static final int ps_prompt_video_content = 0x7f12023a;

  public static final int ps_quit_audio = 0x7f12023b;

  public static final int ps_record_video = 0x7f12023c;

  public static final int ps_rule = 0x7f12023d;

  public static final int ps_save_audio_error = 0x7f12023e;

  public static final int ps_save_image_error = 0x7f12023f;

  public static final int ps_save_success = 0x7f120240;

  public static final int ps_save_video_error = 0x7f120241;

  public static final int ps_select = 0x7f120242;

  public static final int ps_select_audio_max_second = 0x7f120243;

  public static final int ps_select_audio_min_second = 0x7f120244;

  public static final int ps_select_max_size = 0x7f120245;

  public static final int ps_select_min_size = 0x7f120246;

  public static final int ps_select_no_support = 0x7f120247;

  public static final int ps_select_video_max_second = 0x7f120248;

  public static final int ps_select_video_min_second = 0x7f120249;

  public static final int ps_send = 0x7f12024a;

  public static final int ps_send_num = 0x7f12024b;

  public static final int ps_stop_audio = 0x7f12024c;

  public static final int ps_take_picture = 0x7f12024d;

  public static final int ps_tape = 0x7f12024e;

  public static final int ps_use_camera = 0x7f12024f;

  public static final int ps_use_sound = 0x7f120250;

  public static final int ps_video_error = 0x7f120251;

  public static final int ps_video_toast = 0x7f120252;

  public static final int ps_warning = 0x7f120253;

  public static final int ps_webp_tag = 0x7f120254;

  /**
   * After the ps_ run the values skip two numbers, 0x7f120255 and 0x7f120256, before this
   * constant.
   */
  public static final int search_menu_title = 0x7f120257;

  /**
   * The step from 0x7f120257 to 0x7f12026b is 0x14 (20).
   */
  public static final int status_bar_notification_info_overflow = 0x7f12026b;

  /**
   * The ucrop_ ids run from 0x7f120276 through 0x7f12027f with no gaps, ten values for ten names.
   */
  public static final int ucrop_crop = 0x7f120276;

  public static final int ucrop_error_input_data_is_absent = 0x7f120277;

  public static final int ucrop_gif_tag = 0x7f120278;

  public static final int ucrop_label_edit_photo = 0x7f120279;

  public static final int ucrop_label_original = 0x7f12027a;

  public static final int ucrop_menu_crop = 0x7f12027b;

  public static final int ucrop_mutate_exception_hint = 0x7f12027c;

  public static final int ucrop_not_crop = 0x7f12027d;

  public static final int ucrop_rotate = 0x7f12027e;

  public static final int ucrop_scale = 0x7f12027f;

  /**
   * The private constructor means no instance of this class can be made. Its only use is as a
   * holder for these static constants.
   */
  private R$string() {
  }
}
