/*
 * Gives each layout name a fixed int ID, one public static final constant per layout. The class
 * has no state and no logic: it is final, its only constructor is private, and every member is a
 * constant read statically. Values start at 2131558400 and rise by exactly one per entry, in ASCII
 * order of the names, ending at 2131558856 for year_list_row. That makes 457 distinct IDs, and any
 * entry's position is its value minus the first value.
 */
package com.oblato;

/**
 * Declared final and holding only static constants, so it cannot be subclassed and carries no
 * per-object state. Every read of a member is a plain static field access.
 */
public final class R$layout {
  /**
   * This private constructor is the only one, so no instance can be made from outside. Since all
   * members are static, an instance would have nothing to hold.
   */
  private R$layout() {
  }

  /**
   * This is the lowest value, 2131558400, which is 0x7F0D0000 in hex. In the standard Android
   * resource ID form, the top byte 0x7F marks the app package, the next byte marks the resource
   * type, and the low 16 bits hold the entry index, which is 0 here. Each later constant adds one,
   * so entry n has value 2131558400 plus n.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  /**
   * Index 1 follows index 0 because a name that is a prefix of a longer name sorts ahead of it.
   * Here _xpopup_adapter_text comes before _xpopup_adapter_text_match.
   */
  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  /**
   * The _xpopup_ entries fill indexes 0 through 16. The leading underscore is 0x5F in ASCII, below
   * every lowercase letter (a is 0x61), which is why this group comes before abc_.
   */
  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_fullscreen_popup_view = 2131558413;

  public static final int _xpopup_image_viewer_popup_view = 2131558414;

  public static final int _xpopup_partshadow_popup_view = 2131558415;

  public static final int _xpopup_position_popup_view = 2131558416;

  /**
   * The abc_ entries begin at index 17, which is 2131558417 or 0x7F0D0011, and end with
   * abc_tooltip at index 44. Because the numbering is contiguous, a group's size is its last index
   * minus its first plus one: 44 − 17 + 1 = 28.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  public static final int abc_tooltip = 2131558444;

  /**
   * The activity_ entries run from index 45 to index 86, which is 86 − 45 + 1 = 42 constants, more
   * than any other group except item_.
   */
  public static final int activity_add_address = 2131558445;

  /**
   * A static final int set from a literal is a constant variable in Java. Classes compiled against
   * it store the literal 2131558446 itself, not a reference to this field. A changed value
   * therefore reaches them only after they are recompiled, and the constant can also serve as a
   * switch case label.
   */
  public static final int activity_base = 2131558446;

  public static final int activity_base_h5 = 2131558447;

  public static final int activity_camera = 2131558448;

  /**
   * This is index 49, directly after activity_camera at 48, again because the shorter name is a
   * prefix of the longer one. The spelling is the field's identifier, so every reference must
   * match it exactly as written.
   */
  public static final int activity_camera_smiple = 2131558449;

  public static final int activity_check_permission = 2131558450;

  public static final int activity_choose_native_wordfile = 2131558451;

  public static final int activity_claims_process = 2131558452;

  public static final int activity_clean_report = 2131558453;

  public static final int activity_contract_preview = 2131558454;

  public static final int activity_contract_sign_web = 2131558455;

  public static final int activity_corporate_recharge = 2131558456;

  public static final int activity_edit_photo = 2131558457;

  public static final int activity_ele_policy = 2131558458;

  public static final int activity_error = 2131558459;

  public static final int activity_face_auth = 2131558460;

  public static final int activity_fdd = 2131558461;

  public static final int activity_gesture_lock = 2131558462;

  public static final int activity_insure_company = 2131558463;

  public static final int activity_keyboard = 2131558464;

  public static final int activity_login = 2131558465;

  /**
   * Worked example: 2131558466 minus the base 2131558400 gives index 66. That is 0x42, so the full
   * hex value is 0x7F0D0042.
   */
  public static final int activity_main = 2131558466;

  public static final int activity_message = 2131558467;

  public static final int activity_my_center = 2131558468;

  public static final int activity_my_photos = 2131558469;

  public static final int activity_oactivity = 2131558470;

  public static final int activity_personnel_detail = 2131558471;

  public static final int activity_photos = 2131558472;

  public static final int activity_pin_auth = 2131558473;

  public static final int activity_pin_setting = 2131558474;

  public static final int activity_preview_address = 2131558475;

  public static final int activity_preview_photo = 2131558476;

  public static final int activity_select_company = 2131558477;

  public static final int activity_select_pics = 2131558478;

  public static final int activity_sign_hand = 2131558479;

  public static final int activity_splash = 2131558480;

  public static final int activity_start = 2131558481;

  public static final int activity_test = 2131558482;

  public static final int activity_title = 2131558483;

  public static final int activity_todo_detail = 2131558484;

  public static final int activity_video = 2131558485;

  public static final int activity_water_upload_record = 2131558486;

  /**
   * Index 87 is the first name after the activity_ group, which ends at 86. Comparing the second
   * letters, g in ag follows c in ac.
   */
  public static final int agentweb_error_page = 2131558487;

  public static final int base_remark_layout = 2131558488;

  public static final int base_search = 2131558489;

  public static final int base_upload_pic_layout = 2131558490;

  /**
   * Indexes 91 through 94 hold the bottom_ entries. bottom_button_layout comes first because at
   * the seventh character, b sorts before d in bottom_double_.
   */
  public static final int bottom_button_layout = 2131558491;

  public static final int bottom_double_button_layout = 2131558492;

  public static final int bottom_double_long_short_button_layout = 2131558493;

  public static final int bottom_double_short_long_button_layout = 2131558494;

  public static final int browser_actions_context_menu_page = 2131558495;

  public static final int browser_actions_context_menu_row = 2131558496;

  /**
   * Index 97. The cameraview_ entries follow at 98 through 101, and the cast_ entries take 102
   * through 108.
   */
  public static final int brvah_quick_view_load_more = 2131558497;

  public static final int cameraview_gl_view = 2131558498;

  public static final int cameraview_layout_focus_marker = 2131558499;

  public static final int cameraview_surface_view = 2131558500;

  public static final int cameraview_texture_view = 2131558501;

  public static final int cast_device_chooser_dialog = 2131558502;

  public static final int cast_expanded_controller_activity = 2131558503;

  public static final int cast_help_text = 2131558504;

  public static final int cast_intro_overlay = 2131558505;

  public static final int cast_mini_controller = 2131558506;

  public static final int cast_tracks_chooser_dialog_layout = 2131558507;

  public static final int cast_tracks_chooser_dialog_row_layout = 2131558508;

  /**
   * The common_ entries take indexes 109 through 114, and the custom_ entries follow at 115
   * through 119. At the third letter, m sorts before s.
   */
  public static final int common_dialog_custom_content_highlight = 2131558509;

  public static final int common_dialog_has_top_navigation = 2131558510;

  public static final int common_dialog_slide_list = 2131558511;

  public static final int common_popup_city_picker = 2131558512;

  public static final int common_popup_double_time_picker = 2131558513;

  public static final int common_popup_time_picker = 2131558514;

  public static final int custom_avatar = 2131558515;

  public static final int custom_dialog = 2131558516;

  public static final int custom_edittext_bottom_popup = 2131558517;

  public static final int custom_port_dialog_action_bar = 2131558518;

  public static final int custom_tab_bar = 2131558519;

  /**
   * The cv_ entries are 120 and 121, date_picker is 122, and the design_ group then runs from 123
   * to 137, fifteen constants in all.
   */
  public static final int cv_layout_calendar_view = 2131558520;

  public static final int cv_week_bar = 2131558521;

  public static final int date_picker = 2131558522;

  public static final int design_bottom_navigation_item = 2131558523;

  public static final int design_bottom_sheet_dialog = 2131558524;

  public static final int design_layout_snackbar = 2131558525;

  public static final int design_layout_snackbar_include = 2131558526;

  public static final int design_layout_tab_icon = 2131558527;

  public static final int design_layout_tab_text = 2131558528;

  public static final int design_menu_item_action_area = 2131558529;

  public static final int design_navigation_item = 2131558530;

  public static final int design_navigation_item_header = 2131558531;

  public static final int design_navigation_item_separator = 2131558532;

  public static final int design_navigation_item_subheader = 2131558533;

  public static final int design_navigation_menu = 2131558534;

  public static final int design_navigation_menu_item = 2131558535;

  public static final int design_text_input_end_icon = 2131558536;

  public static final int design_text_input_start_icon = 2131558537;

  /**
   * The bare name dialog is index 138, sitting right before dialog_approve_pager at 139. It is a
   * prefix of every dialog_ name, so it sorts ahead of all of them.
   */
  public static final int dialog = 2131558538;

  public static final int dialog_approve_pager = 2131558539;

  public static final int dialog_attendance_holiday = 2131558540;

  public static final int dialog_attendance_one_result = 2131558541;

  public static final int dialog_attendance_result = 2131558542;

  public static final int dialog_base_bottom_string = 2131558543;

  /**
   * The four dialog_base_meterial entries take indexes 144 through 147. The name spellings are the
   * identifiers themselves and must be matched exactly by any code that reads them.
   */
  public static final int dialog_base_meterial = 2131558544;

  public static final int dialog_base_meterial_content_left_gravity = 2131558545;

  public static final int dialog_base_meterial_list = 2131558546;

  public static final int dialog_base_meterial_no_hign_light = 2131558547;

  public static final int dialog_clock_date = 2131558548;

  public static final int dialog_clock_date_more = 2131558549;

  public static final int dialog_clock_in = 2131558550;

  public static final int dialog_contract_share = 2131558551;

  public static final int dialog_download_progress = 2131558552;

  public static final int dialog_image_preview_photo = 2131558553;

  public static final int dialog_image_view_pager_popup = 2131558554;

  public static final int dialog_image_viewer_popup = 2131558555;

  public static final int dialog_insure_share = 2131558556;

  public static final int dialog_location_in = 2131558557;

  public static final int dialog_login_user_agreement = 2131558558;

  public static final int dialog_single_clock_date_more = 2131558559;

  public static final int dialog_system_alert_pop = 2131558560;

  public static final int dialog_time_division = 2131558561;

  /**
   * The dialog_ group ends here at index 162, so it covers 139 through 162, which is 24 constants.
   * empty_view follows at 163.
   */
  public static final int dialog_user_privacy_policy_share = 2131558562;

  public static final int empty_view = 2131558563;

  /**
   * The exo_ entries occupy indexes 164 through 173, ten constants.
   */
  public static final int exo_legacy_player_control_view = 2131558564;

  public static final int exo_list_divider = 2131558565;

  public static final int exo_player_control_ffwd_button = 2131558566;

  public static final int exo_player_control_rewind_button = 2131558567;

  public static final int exo_player_control_view = 2131558568;

  public static final int exo_player_view = 2131558569;

  public static final int exo_styled_settings_list = 2131558570;

  public static final int exo_styled_settings_list_item = 2131558571;

  public static final int exo_styled_sub_settings_list_item = 2131558572;

  public static final int exo_track_selection_dialog = 2131558573;

  /**
   * Indexes 174 through 176 hold three single entries, ordered by their first letters e, f, f, and
   * then by their second letters i before o.
   */
  public static final int expand_button = 2131558574;

  public static final int fingerprintauth = 2131558575;

  public static final int form_input_view = 2131558576;

  public static final int fragment_camera = 2131558577;

  public static final int fragment_date_attendance = 2131558578;

  public static final int fragment_other = 2131558579;

  public static final int fragment_roster = 2131558580;

  public static final int fragment_staging = 2131558581;

  public static final int fragment_todo = 2131558582;

  public static final int fragment_todo_item = 2131558583;

  public static final int fragment_todo_item_child = 2131558584;

  public static final int fragment_todo_plan = 2131558585;

  public static final int fragment_todo_plan_child = 2131558586;

  public static final int fragment_todo_plan_word = 2131558587;

  public static final int fragment_todo_plan_word_child = 2131558588;

  public static final int fragment_work_circle = 2131558589;

  public static final int gray_line = 2131558590;

  /**
   * The gt_ entries take indexes 191 through 197, after gray_line at 190. At the second letter, r
   * sorts before t.
   */
  public static final int gt_activity_one_login = 2131558591;

  public static final int gt_activity_one_login_scroll = 2131558592;

  public static final int gt_activity_one_login_web = 2131558593;

  public static final int gt_dialog_one_login = 2131558594;

  public static final int gt_dialog_one_login_privacy = 2131558595;

  public static final int gt_one_login_content = 2131558596;

  public static final int gt_one_login_nav = 2131558597;

  /**
   * The header_ entries take indexes 198 through 202. home_drawer, image_frame and
   * include_pickerview_topbar follow at 203, 204 and 205.
   */
  public static final int header_date_attendance = 2131558598;

  public static final int header_empty = 2131558599;

  public static final int header_home = 2131558600;

  public static final int header_home_footer = 2131558601;

  public static final int header_my_attendance = 2131558602;

  public static final int home_drawer = 2131558603;

  public static final int image_frame = 2131558604;

  public static final int include_pickerview_topbar = 2131558605;

  /**
   * The item_ entries are the largest group, running from index 206 (2131558606) to 250
   * (2131558650), which is 45 constants.
   */
  public static final int item_activity_photos = 2131558606;

  public static final int item_activity_video = 2131558607;

  public static final int item_address_manager = 2131558608;

  public static final int item_approve_todo = 2131558609;

  public static final int item_base_bottom_string = 2131558610;

  public static final int item_base_string_num_tag = 2131558611;

  public static final int item_base_string_tag = 2131558612;

  public static final int item_base_string_tag_center = 2131558613;

  public static final int item_base_string_tag_horizontal = 2131558614;

  public static final int item_base_upload_pic = 2131558615;

  public static final int item_base_upload_pic_time = 2131558616;

  public static final int item_bottom_bar = 2131558617;

  /**
   * Index 218. Its _child form follows at 219, and item_chat_message_right is 220, since c sorts
   * before r after the shared item_chat_message_ prefix.
   */
  public static final int item_chat_message_compact = 2131558618;

  public static final int item_chat_message_compact_child = 2131558619;

  public static final int item_chat_message_right = 2131558620;

  public static final int item_choose_address = 2131558621;

  public static final int item_choose_file = 2131558622;

  public static final int item_choose_water_clock = 2131558623;

  public static final int item_circle_tag = 2131558624;

  public static final int item_classes_dialog = 2131558625;

  public static final int item_contact_manager = 2131558626;

  public static final int item_custom_no_padding = 2131558627;

  public static final int item_edit_photo_task = 2131558628;

  public static final int item_edit_photo_task_title = 2131558629;

  public static final int item_edit_photo_team_clock = 2131558630;

  public static final int item_edit_photo_team_user_clock = 2131558631;

  public static final int item_empty_view = 2131558632;

  public static final int item_home_card = 2131558633;

  public static final int item_home_item = 2131558634;

  public static final int item_layout_company = 2131558635;

  public static final int item_leader = 2131558636;

  public static final int item_leader_clock_footview = 2131558637;

  public static final int item_leader_item = 2131558638;

  public static final int item_menu = 2131558639;

  public static final int item_menu_grid = 2131558640;

  public static final int item_roster = 2131558641;

  public static final int item_roster_row = 2131558642;

  public static final int item_task_image = 2131558643;

  public static final int item_template_string_tag = 2131558644;

  /**
   * Index 245. The four item_todo names take 245 through 248: each shorter name precedes its
   * extensions, and after item_todo_, i sorts before s.
   */
  public static final int item_todo = 2131558645;

  public static final int item_todo_item = 2131558646;

  public static final int item_todo_item_plan = 2131558647;

  public static final int item_todo_string_num_tag = 2131558648;

  public static final int item_water_upload = 2131558649;

  public static final int item_water_upload_title = 2131558650;

  /**
   * Index 251 comes before every layout_ name. Comparing layou_ with layout, the sixth characters
   * are _ (0x5F) and t (0x74), so the underscore sorts first.
   */
  public static final int layou_titilebar_view = 2131558651;

  /**
   * The layout_ entries run from index 252 to 262, eleven constants.
   */
  public static final int layout_base_empty = 2131558652;

  public static final int layout_base_list = 2131558653;

  public static final int layout_basepickerview = 2131558654;

  public static final int layout_custom_photo = 2131558655;

  public static final int layout_custom_progress_dialog_view = 2131558656;

  public static final int layout_empty = 2131558657;

  public static final int layout_error = 2131558658;

  public static final int layout_list_footer = 2131558659;

  public static final int layout_loading = 2131558660;

  public static final int layout_loading_view = 2131558661;

  public static final int layout_pop_customdetail = 2131558662;

  /**
   * The m3_ entries are indexes 263 through 265 and precede material_, because the digit 3 (0x33)
   * is below every lowercase letter.
   */
  public static final int m3_alert_dialog = 2131558663;

  public static final int m3_alert_dialog_actions = 2131558664;

  public static final int m3_alert_dialog_title = 2131558665;

  /**
   * The material_ entries run from index 266 to 279, fourteen constants.
   */
  public static final int material_chip_input_combo = 2131558666;

  public static final int material_clock_display = 2131558667;

  public static final int material_clock_display_divider = 2131558668;

  public static final int material_clock_period_toggle = 2131558669;

  public static final int material_clock_period_toggle_land = 2131558670;

  public static final int material_clockface_textview = 2131558671;

  public static final int material_clockface_view = 2131558672;

  public static final int material_radial_view_group = 2131558673;

  public static final int material_textinput_timepicker = 2131558674;

  public static final int material_time_chip = 2131558675;

  public static final int material_time_input = 2131558676;

  public static final int material_timepicker = 2131558677;

  public static final int material_timepicker_dialog = 2131558678;

  public static final int material_timepicker_textinput_display = 2131558679;

  /**
   * The md_ entries run from index 280 to 300, twenty-one constants. They follow material_
   * because, at the second letter, d comes before... more precisely, a sorts before d, so
   * material_ comes first.
   */
  public static final int md_color_chooser_base_argb = 2131558680;

  public static final int md_color_chooser_base_grid = 2131558681;

  public static final int md_color_chooser_base_pager = 2131558682;

  public static final int md_color_chooser_preview_frame = 2131558683;

  public static final int md_color_grid_item = 2131558684;

  /**
   * Index 285, one past md_color_grid_item at 284, because the shorter name is a prefix of this
   * one.
   */
  public static final int md_color_grid_item_go_up = 2131558685;

  public static final int md_datetime_picker_date = 2131558686;

  public static final int md_datetime_picker_pager = 2131558687;

  public static final int md_datetime_picker_time = 2131558688;

  public static final int md_dialog_base = 2131558689;

  public static final int md_dialog_base_bottomsheet = 2131558690;

  public static final int md_dialog_base_no_buttons = 2131558691;

  public static final int md_dialog_stub_buttons = 2131558692;

  public static final int md_dialog_stub_message = 2131558693;

  public static final int md_dialog_stub_recyclerview = 2131558694;

  public static final int md_dialog_stub_scrollview = 2131558695;

  public static final int md_dialog_stub_title = 2131558696;

  public static final int md_griditem = 2131558697;

  public static final int md_listitem = 2131558698;

  public static final int md_listitem_multichoice = 2131558699;

  public static final int md_listitem_singlechoice = 2131558700;

  /**
   * The media3_ entries take indexes 301 through 309. The month_grid_ pair follows at 310 and 311.
   */
  public static final int media3_notification_media_action = 2131558701;

  public static final int media3_notification_media_cancel_action = 2131558702;

  public static final int media3_notification_template_big_media = 2131558703;

  public static final int media3_notification_template_big_media_custom = 2131558704;

  public static final int media3_notification_template_big_media_narrow = 2131558705;

  public static final int media3_notification_template_big_media_narrow_custom = 2131558706;

  public static final int media3_notification_template_lines_media = 2131558707;

  public static final int media3_notification_template_media = 2131558708;

  public static final int media3_notification_template_media_custom = 2131558709;

  public static final int month_grid_header = 2131558710;

  public static final int month_grid_item = 2131558711;

  /**
   * The mr_ entries run from 312 to 326, fifteen constants. They precede mtrl_ because, at the
   * second letter, r sorts before t.
   */
  public static final int mr_cast_dialog = 2131558712;

  public static final int mr_cast_group_item = 2131558713;

  public static final int mr_cast_group_volume_item = 2131558714;

  public static final int mr_cast_header_item = 2131558715;

  public static final int mr_cast_media_metadata = 2131558716;

  public static final int mr_cast_route_item = 2131558717;

  public static final int mr_chooser_dialog = 2131558718;

  public static final int mr_chooser_list_item = 2131558719;

  public static final int mr_controller_material_dialog_b = 2131558720;

  public static final int mr_controller_volume_item = 2131558721;

  public static final int mr_picker_dialog = 2131558722;

  public static final int mr_picker_header_item = 2131558723;

  public static final int mr_picker_route_item = 2131558724;

  public static final int mr_playback_control = 2131558725;

  public static final int mr_volume_control = 2131558726;

  /**
   * The mtrl_ entries run from index 327 to 355, twenty-nine constants.
   */
  public static final int mtrl_alert_dialog = 2131558727;

  public static final int mtrl_alert_dialog_actions = 2131558728;

  public static final int mtrl_alert_dialog_title = 2131558729;

  public static final int mtrl_alert_select_dialog_item = 2131558730;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558731;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558732;

  public static final int mtrl_calendar_day = 2131558733;

  public static final int mtrl_calendar_day_of_week = 2131558734;

  public static final int mtrl_calendar_days_of_week = 2131558735;

  public static final int mtrl_calendar_horizontal = 2131558736;

  public static final int mtrl_calendar_month = 2131558737;

  public static final int mtrl_calendar_month_labeled = 2131558738;

  public static final int mtrl_calendar_month_navigation = 2131558739;

  public static final int mtrl_calendar_months = 2131558740;

  public static final int mtrl_calendar_vertical = 2131558741;

  public static final int mtrl_calendar_year = 2131558742;

  public static final int mtrl_layout_snackbar = 2131558743;

  public static final int mtrl_layout_snackbar_include = 2131558744;

  public static final int mtrl_navigation_rail_item = 2131558745;

  public static final int mtrl_picker_actions = 2131558746;

  public static final int mtrl_picker_dialog = 2131558747;

  public static final int mtrl_picker_fullscreen = 2131558748;

  public static final int mtrl_picker_header_dialog = 2131558749;

  public static final int mtrl_picker_header_fullscreen = 2131558750;

  public static final int mtrl_picker_header_selection_text = 2131558751;

  public static final int mtrl_picker_header_title_text = 2131558752;

  public static final int mtrl_picker_header_toggle = 2131558753;

  public static final int mtrl_picker_text_input_date = 2131558754;

  public static final int mtrl_picker_text_input_date_range = 2131558755;

  /**
   * The notification_ entries run from index 356 to 370, fifteen constants.
   */
  public static final int notification_action = 2131558756;

  public static final int notification_action_tombstone = 2131558757;

  public static final int notification_media_action = 2131558758;

  public static final int notification_media_cancel_action = 2131558759;

  public static final int notification_template_big_media = 2131558760;

  public static final int notification_template_big_media_custom = 2131558761;

  public static final int notification_template_big_media_narrow = 2131558762;

  public static final int notification_template_big_media_narrow_custom = 2131558763;

  public static final int notification_template_custom_big = 2131558764;

  public static final int notification_template_icon_group = 2131558765;

  public static final int notification_template_lines_media = 2131558766;

  public static final int notification_template_media = 2131558767;

  public static final int notification_template_media_custom = 2131558768;

  public static final int notification_template_part_chronometer = 2131558769;

  public static final int notification_template_part_time = 2131558770;

  /**
   * Index 371. permission_description_popup is 372, and the two pickerview_ entries are 373 and
   * 374.
   */
  public static final int onelogin_switch_mode_view = 2131558771;

  public static final int permission_description_popup = 2131558772;

  public static final int pickerview_options = 2131558773;

  public static final int pickerview_time = 2131558774;

  /**
   * The bare name preference is index 375, ahead of the preference_ entries at 376 through 390.
   */
  public static final int preference = 2131558775;

  public static final int preference_category = 2131558776;

  public static final int preference_category_material = 2131558777;

  public static final int preference_dialog_edittext = 2131558778;

  public static final int preference_dropdown = 2131558779;

  public static final int preference_dropdown_material = 2131558780;

  public static final int preference_information = 2131558781;

  public static final int preference_information_material = 2131558782;

  public static final int preference_list_fragment = 2131558783;

  public static final int preference_material = 2131558784;

  public static final int preference_recyclerview = 2131558785;

  public static final int preference_widget_checkbox = 2131558786;

  public static final int preference_widget_seekbar = 2131558787;

  public static final int preference_widget_seekbar_material = 2131558788;

  public static final int preference_widget_switch = 2131558789;

  public static final int preference_widget_switch_compat = 2131558790;

  /**
   * The ps_ entries run from index 391 to 412, twenty-two constants.
   */
  public static final int ps_activity_container = 2131558791;

  public static final int ps_album_folder_item = 2131558792;

  public static final int ps_alert_dialog = 2131558793;

  public static final int ps_bottom_nav_bar = 2131558794;

  public static final int ps_common_dialog = 2131558795;

  public static final int ps_complete_selected_layout = 2131558796;

  public static final int ps_custom_preview_image = 2131558797;

  public static final int ps_dialog_camera_selected = 2131558798;

  public static final int ps_empty = 2131558799;

  public static final int ps_fragment_preview = 2131558800;

  public static final int ps_fragment_selector = 2131558801;

  public static final int ps_item_grid_audio = 2131558802;

  public static final int ps_item_grid_camera = 2131558803;

  public static final int ps_item_grid_image = 2131558804;

  public static final int ps_item_grid_video = 2131558805;

  public static final int ps_preview_audio = 2131558806;

  public static final int ps_preview_gallery_item = 2131558807;

  public static final int ps_preview_image = 2131558808;

  public static final int ps_preview_video = 2131558809;

  public static final int ps_remind_dialog = 2131558810;

  public static final int ps_title_bar = 2131558811;

  public static final int ps_window_folder = 2131558812;

  /**
   * The select_dialog_ entries are 413 through 415. srl_ takes 416 and 417, and
   * support_simple_spinner_dropdown_item is 418.
   */
  public static final int select_dialog_item_material = 2131558813;

  public static final int select_dialog_multichoice_material = 2131558814;

  public static final int select_dialog_singlechoice_material = 2131558815;

  public static final int srl_classics_footer = 2131558816;

  public static final int srl_classics_header = 2131558817;

  public static final int support_simple_spinner_dropdown_item = 2131558818;

  /**
   * The test_ entries occupy indexes 419 through 428, ten constants.
   */
  public static final int test_action_chip = 2131558819;

  public static final int test_chip_zero_corner_radius = 2131558820;

  public static final int test_design_checkbox = 2131558821;

  public static final int test_design_radiobutton = 2131558822;

  public static final int test_navigation_bar_item_layout = 2131558823;

  public static final int test_reflow_chipgroup = 2131558824;

  public static final int test_toolbar = 2131558825;

  public static final int test_toolbar_custom_background = 2131558826;

  public static final int test_toolbar_elevation = 2131558827;

  public static final int test_toolbar_surface = 2131558828;

  public static final int text_view_with_line_height_from_appearance = 2131558829;

  public static final int text_view_with_line_height_from_layout = 2131558830;

  public static final int text_view_with_line_height_from_style = 2131558831;

  /**
   * Index 432 comes before text_view_without_line_height at 433. After the shared text_view_with
   * prefix, _ (0x5F) sorts below o.
   */
  public static final int text_view_with_theme_line_height = 2131558832;

  public static final int text_view_without_line_height = 2131558833;

  /**
   * The ucrop_ entries run from index 434 to 442, nine constants. utils_toast_view follows at 443.
   */
  public static final int ucrop_activity_multiple = 2131558834;

  public static final int ucrop_activity_photobox = 2131558835;

  public static final int ucrop_aspect_ratio = 2131558836;

  public static final int ucrop_controls = 2131558837;

  public static final int ucrop_fragment_photobox = 2131558838;

  public static final int ucrop_gallery_adapter_item = 2131558839;

  public static final int ucrop_layout_rotate_wheel = 2131558840;

  public static final int ucrop_layout_scale_wheel = 2131558841;

  public static final int ucrop_view = 2131558842;

  public static final int utils_toast_view = 2131558843;

  /**
   * The video_ entries take indexes 444 through 451.
   */
  public static final int video_brightness = 2131558844;

  public static final int video_layout_ad = 2131558845;

  public static final int video_layout_custom = 2131558846;

  public static final int video_layout_normal = 2131558847;

  public static final int video_layout_sample_ad = 2131558848;

  public static final int video_layout_standard = 2131558849;

  public static final int video_progress_dialog = 2131558850;

  public static final int video_volume_dialog = 2131558851;

  public static final int view_line = 2131558852;

  /**
   * Index 453, right after view_line at 452, since the shorter name is a prefix of this one. The
   * two view_water_mask entries follow at 454 and 455.
   */
  public static final int view_line_12 = 2131558853;

  public static final int view_water_mask = 2131558854;

  public static final int view_water_mask_security = 2131558855;

  /**
   * This is the last and highest value. 2131558856 minus 2131558400 gives index 456, which is
   * 0x1C8, so the hex value is 0x7F0D01C8. With indexes 0 through 456 there are 457 constants, all
   * positive and far below Integer.MAX_VALUE (2147483647), and no two share a value.
   */
  public static final int year_list_row = 2131558856;
}
