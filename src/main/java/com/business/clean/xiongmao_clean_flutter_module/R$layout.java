/*
 * Holds the integer ids of the layout resources this module can reference, one public static final
 * int per layout. Code passes R$layout.<name> wherever an Android API expects a layout id, such as
 * LayoutInflater.inflate or Activity.setContentView. The class keeps no state and has no
 * behaviour. Every constant shares the upper half 0x7f0d, so only the lower 16 bits tell the
 * layouts apart.
 */
package com.business.clean.xiongmao_clean_flutter_module;

/**
 * Each field is a compile-time constant int, so Java copies its value into every class that reads
 * it. A changed value here therefore reaches only callers that are recompiled, and mixing old and
 * new copies makes one name mean different layouts.
 */
public final class R$layout {
  /**
   * Names run in alphabetical order and the values rise with them. The low half starts at 0x0011,
   * not at zero, so no constant's value equals its position in this list.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The values jump from 0x7f0d002c to 0x7f0d0048, a difference of 0x1c (28), which leaves 27
   * numbers between them unused in this class. An id can therefore never be worked out from its
   * neighbour by adding one.
   */
  public static final int activity_photos = 0x7f0d0048;

  public static final int activity_select_pics = 0x7f0d004e;

  public static final int activity_video = 0x7f0d0055;

  public static final int browser_actions_context_menu_page = 0x7f0d005f;

  public static final int browser_actions_context_menu_row = 0x7f0d0060;

  public static final int custom_dialog = 0x7f0d0074;

  public static final int design_bottom_navigation_item = 0x7f0d007b;

  public static final int design_bottom_sheet_dialog = 0x7f0d007c;

  public static final int design_layout_snackbar = 0x7f0d007d;

  public static final int design_layout_snackbar_include = 0x7f0d007e;

  public static final int design_layout_tab_icon = 0x7f0d007f;

  public static final int design_layout_tab_text = 0x7f0d0080;

  public static final int design_menu_item_action_area = 0x7f0d0081;

  public static final int design_navigation_item = 0x7f0d0082;

  public static final int design_navigation_item_header = 0x7f0d0083;

  public static final int design_navigation_item_separator = 0x7f0d0084;

  public static final int design_navigation_item_subheader = 0x7f0d0085;

  public static final int design_navigation_menu = 0x7f0d0086;

  public static final int design_navigation_menu_item = 0x7f0d0087;

  /**
   * Another gap follows: 0x7f0d0087 to 0x7f0d00ce is 0x47, or 71. Order in the file still follows
   * the values, but the spacing carries no meaning.
   */
  public static final int item_activity_photos = 0x7f0d00ce;

  public static final int item_activity_video = 0x7f0d00cf;

  public static final int mtrl_layout_snackbar = 0x7f0d0157;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0158;

  public static final int notification_action = 0x7f0d0164;

  public static final int notification_action_tombstone = 0x7f0d0165;

  public static final int notification_template_custom_big = 0x7f0d016c;

  public static final int notification_template_icon_group = 0x7f0d016d;

  public static final int notification_template_part_chronometer = 0x7f0d0171;

  public static final int notification_template_part_time = 0x7f0d0172;

  /**
   * The ps_ entries run from 0x7f0d0187 to 0x7f0d019c without a hole: 0x19c minus 0x187 is 0x15,
   * giving 22 consecutive ids for 22 names.
   */
  public static final int ps_activity_container = 0x7f0d0187;

  public static final int ps_album_folder_item = 0x7f0d0188;

  public static final int ps_alert_dialog = 0x7f0d0189;

  public static final int ps_bottom_nav_bar = 0x7f0d018a;

  public static final int ps_common_dialog = 0x7f0d018b;

  public static final int ps_complete_selected_layout = 0x7f0d018c;

  public static final int ps_custom_preview_image = 0x7f0d018d;

  public static final int ps_dialog_camera_selected = 0x7f0d018e;

  /**
   * This ps_empty is a layout id. R$string declares its own ps_empty with the value 0x7f12021e, so
   * the enclosing class, not the name alone, decides which resource is meant.
   */
  public static final int ps_empty = 0x7f0d018f;

  public static final int ps_fragment_preview = 0x7f0d0190;

  public static final int ps_fragment_selector = 0x7f0d0191;

  public static final int ps_item_grid_audio = 0x7f0d0192;

  public static final int ps_item_grid_camera = 0x7f0d0193;

  public static final int ps_item_grid_image = 0x7f0d0194;

  public static final int ps_item_grid_video = 0x7f0d0195;

  public static final int ps_preview_audio = 0x7f0d0196;

  public static final int ps_preview_gallery_item = 0x7f0d0197;

  public static final int ps_preview_image = 0x7f0d0198;

  public static final int ps_preview_video = 0x7f0d0199;

  public static final int ps_remind_dialog = 0x7f0d019a;

  public static final int ps_title_bar = 0x7f0d019b;

  public static final int ps_window_folder = 0x7f0d019c;

  public static final int select_dialog_item_material = 0x7f0d019d;

  public static final int select_dialog_multichoice_material = 0x7f0d019e;

  public static final int select_dialog_singlechoice_material = 0x7f0d019f;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d01a2;

  /**
   * The ucrop_ entries, 0x7f0d01b2 through 0x7f0d01ba, are nine consecutive values with no gaps.
   */
  public static final int ucrop_activity_multiple = 0x7f0d01b2;

  public static final int ucrop_activity_photobox = 0x7f0d01b3;

  public static final int ucrop_aspect_ratio = 0x7f0d01b4;

  public static final int ucrop_controls = 0x7f0d01b5;

  public static final int ucrop_fragment_photobox = 0x7f0d01b6;

  public static final int ucrop_gallery_adapter_item = 0x7f0d01b7;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d01b8;

  public static final int ucrop_layout_scale_wheel = 0x7f0d01b9;

  public static final int ucrop_view = 0x7f0d01ba;

  /**
   * The private constructor blocks instantiation, because the class exists only to hold static
   * constants. R$menu, R$raw, R$string and R$xml use the same pattern.
   */
  private R$layout() {
  }
}
