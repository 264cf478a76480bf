/*
 * Holds a fixed table of int identifiers, one per named dimension entry, which other code refers
 * to by name; the class has no methods and no state beyond these constants. Each value follows the
 * Android resource id form 0xPPTTEEEE: a package byte (0x7f for all of them), a type byte (0x07
 * for all of them) and a 16-bit entry index. Every field is static final with a constant
 * initializer, so Java copies the number into any class compiled against it. A changed value here
 * therefore reaches those callers only after they are recompiled as well.
 */
package com.bravotra.soDynamicLoading;

/**
 * Final, so it cannot be subclassed, and together with the private constructor at the end it
 * cannot be instantiated either; it is only a namespace for its constants. The $ is an ordinary
 * identifier character here, so source code must refer to this top-level class as R$dimen, not as
 * a nested R.dimen.
 */
public final class R$dimen {
  /**
   * Worked example of the packing: 0x7f070001 splits into package 0x7f, type 0x07 and entry
   * 0x0001. As a decimal int it is 127 × 16777216 + 7 × 65536 + 1 = 2131165185. Because the top
   * byte is 0x7f, the sign bit is clear, so every value in this table is a positive int.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070001;
  
  /**
   * From the first field down to abc_text_size_title_material_toolbar, the low 16 bits rise by
   * exactly one per field, from 0x0001 to 0x0051. That is 81 consecutive entry indices with names
   * in alphabetical order.
   */
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
  
  public static final int abc_action_bar_default_height_material = 0x7f070003;
  
  public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
  
  public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
  
  public static final int abc_action_bar_elevation_material = 0x7f070006;
  
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
  
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
  
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
  
  public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
  
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
  
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
  
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
  
  public static final int abc_action_button_min_height_material = 0x7f07000e;
  
  public static final int abc_action_button_min_width_material = 0x7f07000f;
  
  public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
  
  public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
  
  public static final int abc_alert_dialog_button_dimen = 0x7f070012;
  
  public static final int abc_button_inset_horizontal_material = 0x7f070013;
  
  public static final int abc_button_inset_vertical_material = 0x7f070014;
  
  public static final int abc_button_padding_horizontal_material = 0x7f070015;
  
  public static final int abc_button_padding_vertical_material = 0x7f070016;
  
  public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;
  
  public static final int abc_config_prefDialogWidth = 0x7f070018;
  
  public static final int abc_control_corner_material = 0x7f070019;
  
  public static final int abc_control_inset_material = 0x7f07001a;
  
  public static final int abc_control_padding_material = 0x7f07001b;
  
  public static final int abc_dialog_corner_radius_material = 0x7f07001c;
  
  public static final int abc_dialog_fixed_height_major = 0x7f07001d;
  
  public static final int abc_dialog_fixed_height_minor = 0x7f07001e;
  
  public static final int abc_dialog_fixed_width_major = 0x7f07001f;
  
  public static final int abc_dialog_fixed_width_minor = 0x7f070020;
  
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
  
  public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;
  
  public static final int abc_dialog_min_width_major = 0x7f070023;
  
  public static final int abc_dialog_min_width_minor = 0x7f070024;
  
  public static final int abc_dialog_padding_material = 0x7f070025;
  
  public static final int abc_dialog_padding_top_material = 0x7f070026;
  
  public static final int abc_dialog_title_divider_material = 0x7f070027;
  
  /**
   * The _dark and _light variants have separate ids, 0x0028 and 0x0029. An unprefixed pair with
   * the same suffixes appears further down at 0x009f and 0x00a0. Each name maps to exactly one
   * value, so using one of these names in place of the other refers to a different entry.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070028;
  
  public static final int abc_disabled_alpha_material_light = 0x7f070029;
  
  public static final int abc_dropdownitem_icon_width = 0x7f07002a;
  
  public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;
  
  public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;
  
  public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;
  
  public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;
  
  public static final int abc_edit_text_inset_top_material = 0x7f07002f;
  
  public static final int abc_floating_window_z = 0x7f070030;
  
  public static final int abc_list_item_height_large_material = 0x7f070031;
  
  public static final int abc_list_item_height_material = 0x7f070032;
  
  public static final int abc_list_item_height_small_material = 0x7f070033;
  
  public static final int abc_list_item_padding_horizontal_material = 0x7f070034;
  
  public static final int abc_panel_menu_list_width = 0x7f070035;
  
  public static final int abc_progress_bar_height_material = 0x7f070036;
  
  public static final int abc_search_view_preferred_height = 0x7f070037;
  
  public static final int abc_search_view_preferred_width = 0x7f070038;
  
  public static final int abc_seekbar_track_background_height_material = 0x7f070039;
  
  public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;
  
  public static final int abc_select_dialog_padding_start_material = 0x7f07003b;
  
  public static final int abc_star_big = 0x7f07003c;
  
  public static final int abc_star_medium = 0x7f07003d;
  
  public static final int abc_star_small = 0x7f07003e;
  
  public static final int abc_switch_padding = 0x7f07003f;
  
  /**
   * The abc_text_size_ fields take indices 0x0040 through 0x0051, which is 18 entries in a row.
   * Neighbouring sizes differ by one in the id only; nothing about the size itself can be read
   * from the number.
   */
  public static final int abc_text_size_body_1_material = 0x7f070040;
  
  public static final int abc_text_size_body_2_material = 0x7f070041;
  
  public static final int abc_text_size_button_material = 0x7f070042;
  
  public static final int abc_text_size_caption_material = 0x7f070043;
  
  public static final int abc_text_size_display_1_material = 0x7f070044;
  
  public static final int abc_text_size_display_2_material = 0x7f070045;
  
  public static final int abc_text_size_display_3_material = 0x7f070046;
  
  public static final int abc_text_size_display_4_material = 0x7f070047;
  
  public static final int abc_text_size_headline_material = 0x7f070048;
  
  public static final int abc_text_size_large_material = 0x7f070049;
  
  public static final int abc_text_size_medium_material = 0x7f07004a;
  
  public static final int abc_text_size_menu_header_material = 0x7f07004b;
  
  public static final int abc_text_size_menu_material = 0x7f07004c;
  
  public static final int abc_text_size_small_material = 0x7f07004d;
  
  public static final int abc_text_size_subhead_material = 0x7f07004e;
  
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
  
  public static final int abc_text_size_title_material = 0x7f070050;
  
  public static final int abc_text_size_title_material_toolbar = 0x7f070051;
  
  /**
   * The entry index steps from 0x0051 to 0x0055 here, a jump of 4, not 1. The ids are not dense,
   * so no id may be worked out by adding an offset to a neighbouring constant; always use the
   * named field.
   */
  public static final int action_bar_size = 0x7f070055;
  
  /**
   * Another uneven step, from 0x0055 to 0x005a, which is 5. Any code that iterates over a numeric
   * range of these ids would reach indices that have no name in this table.
   */
  public static final int appcompat_dialog_background_inset = 0x7f07005a;
  
  /**
   * Index 0x005c follows 0x005a with a step of 2. The three cardview_ fields that start here are
   * consecutive, running 0x005c to 0x005e.
   */
  public static final int cardview_compat_inset_shadow = 0x7f07005c;
  
  public static final int cardview_default_elevation = 0x7f07005d;
  
  public static final int cardview_default_radius = 0x7f07005e;
  
  /**
   * Index 0x005f closes the short run that began at 0x005c. The next field jumps to 0x0067, a step
   * of 8.
   */
  public static final int clock_face_margin_start = 0x7f07005f;
  
  /**
   * The compat_ fields run from 0x0067 to 0x006d, seven consecutive indices.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070067;
  
  public static final int compat_button_inset_vertical_material = 0x7f070068;
  
  public static final int compat_button_padding_horizontal_material = 0x7f070069;
  
  public static final int compat_button_padding_vertical_material = 0x7f07006a;
  
  public static final int compat_control_corner_material = 0x7f07006b;
  
  public static final int compat_notification_large_icon_max_height = 0x7f07006c;
  
  public static final int compat_notification_large_icon_max_width = 0x7f07006d;
  
  /**
   * Index 0x006f follows 0x006d with a step of 2. This field sits alone between the compat_ and
   * design_ runs.
   */
  public static final int default_dimension = 0x7f07006f;
  
  /**
   * From here the design_ fields, and the two disabled_alpha_ fields after them, run without a
   * break from 0x0070 to 0x00a0. That is 49 consecutive indices.
   */
  public static final int design_appbar_elevation = 0x7f070070;
  
  public static final int design_bottom_navigation_active_item_max_width = 0x7f070071;
  
  public static final int design_bottom_navigation_active_item_min_width = 0x7f070072;
  
  /**
   * The active and inactive text-size names get neighbouring-style but unrelated ids, 0x0073 here
   * and 0x007c below. The id order follows the name order, not any pairing between the two.
   */
  public static final int design_bottom_navigation_active_text_size = 0x7f070073;
  
  public static final int design_bottom_navigation_elevation = 0x7f070074;
  
  public static final int design_bottom_navigation_height = 0x7f070075;
  
  public static final int design_bottom_navigation_icon_size = 0x7f070076;
  
  public static final int design_bottom_navigation_item_max_width = 0x7f070077;
  
  public static final int design_bottom_navigation_item_min_width = 0x7f070078;
  
  public static final int design_bottom_navigation_label_padding = 0x7f070079;
  
  public static final int design_bottom_navigation_margin = 0x7f07007a;
  
  public static final int design_bottom_navigation_shadow_height = 0x7f07007b;
  
  public static final int design_bottom_navigation_text_size = 0x7f07007c;
  
  public static final int design_bottom_sheet_elevation = 0x7f07007d;
  
  public static final int design_bottom_sheet_modal_elevation = 0x7f07007e;
  
  public static final int design_bottom_sheet_peek_height_min = 0x7f07007f;
  
  public static final int design_fab_border_width = 0x7f070080;
  
  public static final int design_fab_elevation = 0x7f070081;
  
  public static final int design_fab_image_size = 0x7f070082;
  
  public static final int design_fab_size_mini = 0x7f070083;
  
  public static final int design_fab_size_normal = 0x7f070084;
  
  public static final int design_fab_translation_z_hovered_focused = 0x7f070085;
  
  public static final int design_fab_translation_z_pressed = 0x7f070086;
  
  public static final int design_navigation_elevation = 0x7f070087;
  
  public static final int design_navigation_icon_padding = 0x7f070088;
  
  public static final int design_navigation_icon_size = 0x7f070089;
  
  public static final int design_navigation_item_horizontal_padding = 0x7f07008a;
  
  public static final int design_navigation_item_icon_padding = 0x7f07008b;
  
  public static final int design_navigation_max_width = 0x7f07008c;
  
  public static final int design_navigation_padding_bottom = 0x7f07008d;
  
  public static final int design_navigation_separator_vertical_padding = 0x7f07008e;
  
  public static final int design_snackbar_action_inline_max_width = 0x7f07008f;
  
  public static final int design_snackbar_action_text_color_alpha = 0x7f070090;
  
  public static final int design_snackbar_background_corner_radius = 0x7f070091;
  
  public static final int design_snackbar_elevation = 0x7f070092;
  
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f070093;
  
  public static final int design_snackbar_max_width = 0x7f070094;
  
  public static final int design_snackbar_min_width = 0x7f070095;
  
  public static final int design_snackbar_padding_horizontal = 0x7f070096;
  
  public static final int design_snackbar_padding_vertical = 0x7f070097;
  
  public static final int design_snackbar_padding_vertical_2lines = 0x7f070098;
  
  public static final int design_snackbar_text_size = 0x7f070099;
  
  public static final int design_tab_max_width = 0x7f07009a;
  
  public static final int design_tab_scrollable_min_width = 0x7f07009b;
  
  public static final int design_tab_text_size = 0x7f07009c;
  
  public static final int design_tab_text_size_2line = 0x7f07009d;
  
  public static final int design_textinput_caption_translate_y = 0x7f07009e;
  
  /**
   * These two unprefixed names close the unbroken run at 0x009f and 0x00a0. They are distinct from
   * the abc_ pair at 0x0028 and 0x0029.
   */
  public static final int disabled_alpha_material_dark = 0x7f07009f;
  
  public static final int disabled_alpha_material_light = 0x7f0700a0;
  
  /**
   * The entry index jumps from 0x00a0 (160) to 0x0238 (568), a step of 408. It is the largest jump
   * before the test_ field near the end, and it shows again that index arithmetic between fields
   * is meaningless.
   */
  public static final int fastscroll_default_thickness = 0x7f070238;
  
  public static final int fastscroll_margin = 0x7f070239;
  
  public static final int fastscroll_minimum_range = 0x7f07023a;
  
  /**
   * The fsdlg_ fields form one unbroken run from 0x023b to 0x0257, 29 indices in all. The
   * permission group takes the first 18 (0x023b to 0x024c) and the privacy group the remaining 11
   * (0x024d to 0x0257).
   */
  public static final int fsdlg_permission_btn_corners_radius = 0x7f07023b;
  
  public static final int fsdlg_permission_btn_font_size = 0x7f07023c;
  
  public static final int fsdlg_permission_content_margin_bottom = 0x7f07023d;
  
  public static final int fsdlg_permission_content_margin_top = 0x7f07023e;
  
  public static final int fsdlg_permission_content_max_height = 0x7f07023f;
  
  public static final int fsdlg_permission_corners_radius = 0x7f070240;
  
  public static final int fsdlg_permission_item_description_font_size = 0x7f070241;
  
  public static final int fsdlg_permission_item_icon_height = 0x7f070242;
  
  public static final int fsdlg_permission_item_icon_text_margin = 0x7f070243;
  
  public static final int fsdlg_permission_item_icon_width = 0x7f070244;
  
  public static final int fsdlg_permission_item_margin = 0x7f070245;
  
  public static final int fsdlg_permission_item_title_font_size = 0x7f070246;
  
  public static final int fsdlg_permission_margin_deny_apply = 0x7f070247;
  
  public static final int fsdlg_permission_padding_horizontal = 0x7f070248;
  
  public static final int fsdlg_permission_padding_vertical = 0x7f070249;
  
  public static final int fsdlg_permission_subtitle_font_size = 0x7f07024a;
  
  public static final int fsdlg_permission_title_font_size = 0x7f07024b;
  
  public static final int fsdlg_permission_title_subtitle_margin = 0x7f07024c;
  
  /**
   * The privacy group starts at 0x024d, directly after the last permission index 0x024c. The
   * privacy fields only partly mirror the permission ones, so matching names across the two groups
   * may not exist.
   */
  public static final int fsdlg_privacy_btn_corners_radius = 0x7f07024d;
  
  public static final int fsdlg_privacy_btn_font_size = 0x7f07024e;
  
  public static final int fsdlg_privacy_content_font_size = 0x7f07024f;
  
  public static final int fsdlg_privacy_content_margin_bottom = 0x7f070250;
  
  public static final int fsdlg_privacy_content_margin_top = 0x7f070251;
  
  public static final int fsdlg_privacy_content_max_height = 0x7f070252;
  
  public static final int fsdlg_privacy_corners_radius = 0x7f070253;
  
  public static final int fsdlg_privacy_margin_deny_agree = 0x7f070254;
  
  public static final int fsdlg_privacy_padding_horizontal = 0x7f070255;
  
  public static final int fsdlg_privacy_padding_vertical = 0x7f070256;
  
  public static final int fsdlg_privacy_title_font_size = 0x7f070257;
  
  /**
   * Index 0x025a follows 0x0257 with a step of 3. The alpha fields from here to 0x0260 are
   * consecutive.
   */
  public static final int highlight_alpha_material_colored = 0x7f07025a;
  
  public static final int highlight_alpha_material_dark = 0x7f07025b;
  
  public static final int highlight_alpha_material_light = 0x7f07025c;
  
  public static final int hint_alpha_material_dark = 0x7f07025d;
  
  public static final int hint_alpha_material_light = 0x7f07025e;
  
  public static final int hint_pressed_alpha_material_dark = 0x7f07025f;
  
  public static final int hint_pressed_alpha_material_light = 0x7f070260;
  
  /**
   * The three item_touch_helper_ fields take 0x0261 to 0x0263, continuing straight on from the
   * alpha fields above.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070261;
  
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070262;
  
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070263;
  
  /**
   * Index 0x0268 follows 0x0263, a step of 5. The material_clock_ fields then run consecutively to
   * 0x0271.
   */
  public static final int material_clock_display_padding = 0x7f070268;
  
  public static final int material_clock_face_margin_top = 0x7f070269;
  
  public static final int material_clock_hand_center_dot_radius = 0x7f07026a;
  
  public static final int material_clock_hand_padding = 0x7f07026b;
  
  public static final int material_clock_hand_stroke_width = 0x7f07026c;
  
  public static final int material_clock_number_text_size = 0x7f07026d;
  
  public static final int material_clock_period_toggle_height = 0x7f07026e;
  
  public static final int material_clock_period_toggle_margin_left = 0x7f07026f;
  
  public static final int material_clock_period_toggle_width = 0x7f070270;
  
  public static final int material_clock_size = 0x7f070271;
  
  public static final int material_cursor_inset_bottom = 0x7f070272;
  
  public static final int material_cursor_inset_top = 0x7f070273;
  
  public static final int material_cursor_width = 0x7f070274;
  
  public static final int material_emphasis_disabled = 0x7f070275;
  
  public static final int material_emphasis_high_type = 0x7f070276;
  
  public static final int material_emphasis_medium = 0x7f070277;
  
  /**
   * The font_1_3 and font_2_0 variants take neighbouring indices 0x0278 to 0x027d. Each size
   * variant is its own id, so picking one or the other selects a different entry, not a computed
   * value.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070278;
  
  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070279;
  
  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f07027a;
  
  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f07027b;
  
  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f07027c;
  
  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f07027d;
  
  /**
   * Index 0x027f follows 0x027d with a step of 2, and the next field after this pair jumps again
   * to 0x0282.
   */
  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07027f;
  
  public static final int material_helper_text_font_1_3_padding_top = 0x7f070280;
  
  /**
   * The two line_height fields take 0x0282 and 0x0283. The _override name is a separate entry, not
   * a modifier of the one before it.
   */
  public static final int material_text_view_test_line_height = 0x7f070282;
  
  public static final int material_text_view_test_line_height_override = 0x7f070283;
  
  /**
   * Index 0x0289 follows 0x0283, a step of 6. It is the last material_ field before the mtrl_
   * fields begin at 0x028a.
   */
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070289;
  
  /**
   * The mtrl_ fields span 0x028a to 0x034c, with several breaks inside the span. Their positions
   * in the listing cannot be turned into ids.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07028a;
  
  public static final int mtrl_alert_dialog_background_inset_end = 0x7f07028b;
  
  public static final int mtrl_alert_dialog_background_inset_start = 0x7f07028c;
  
  public static final int mtrl_alert_dialog_background_inset_top = 0x7f07028d;
  
  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07028e;
  
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f07028f;
  
  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070290;
  
  public static final int mtrl_badge_radius = 0x7f070291;
  
  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070292;
  
  public static final int mtrl_badge_text_size = 0x7f070293;
  
  /**
   * Index 0x0296 follows 0x0293, a step of 3.
   */
  public static final int mtrl_badge_with_text_radius = 0x7f070296;
  
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070297;
  
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070298;
  
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070299;
  
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07029a;
  
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07029b;
  
  public static final int mtrl_bottomappbar_height = 0x7f07029c;
  
  public static final int mtrl_btn_corner_radius = 0x7f07029d;
  
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f07029e;
  
  public static final int mtrl_btn_disabled_elevation = 0x7f07029f;
  
  public static final int mtrl_btn_disabled_z = 0x7f0702a0;
  
  public static final int mtrl_btn_elevation = 0x7f0702a1;
  
  public static final int mtrl_btn_focused_z = 0x7f0702a2;
  
  public static final int mtrl_btn_hovered_z = 0x7f0702a3;
  
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0702a4;
  
  public static final int mtrl_btn_icon_padding = 0x7f0702a5;
  
  public static final int mtrl_btn_inset = 0x7f0702a6;
  
  public static final int mtrl_btn_letter_spacing = 0x7f0702a7;
  
  /**
   * Index 0x02a9 follows 0x02a7 at mtrl_btn_letter_spacing with a step of 2. The padding fields
   * that follow then run consecutively to 0x02ac.
   */
  public static final int mtrl_btn_padding_bottom = 0x7f0702a9;
  
  public static final int mtrl_btn_padding_left = 0x7f0702aa;
  
  public static final int mtrl_btn_padding_right = 0x7f0702ab;
  
  public static final int mtrl_btn_padding_top = 0x7f0702ac;
  
  public static final int mtrl_btn_pressed_z = 0x7f0702ad;
  
  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0702ae;
  
  public static final int mtrl_btn_stroke_size = 0x7f0702af;
  
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0702b0;
  
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0702b1;
  
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0702b2;
  
  public static final int mtrl_btn_text_size = 0x7f0702b3;
  
  public static final int mtrl_btn_z = 0x7f0702b4;
  
  /**
   * The mtrl_calendar_ fields run without a break from 0x02b5 to 0x02de, which is 42 consecutive
   * indices.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0702b5;
  
  public static final int mtrl_calendar_action_height = 0x7f0702b6;
  
  public static final int mtrl_calendar_action_padding = 0x7f0702b7;
  
  public static final int mtrl_calendar_bottom_padding = 0x7f0702b8;
  
  public static final int mtrl_calendar_content_padding = 0x7f0702b9;
  
  public static final int mtrl_calendar_day_corner = 0x7f0702ba;
  
  public static final int mtrl_calendar_day_height = 0x7f0702bb;
  
  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0702bc;
  
  public static final int mtrl_calendar_day_today_stroke = 0x7f0702bd;
  
  public static final int mtrl_calendar_day_vertical_padding = 0x7f0702be;
  
  public static final int mtrl_calendar_day_width = 0x7f0702bf;
  
  public static final int mtrl_calendar_days_of_week_height = 0x7f0702c0;
  
  public static final int mtrl_calendar_dialog_background_inset = 0x7f0702c1;
  
  public static final int mtrl_calendar_header_content_padding = 0x7f0702c2;
  
  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0702c3;
  
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0702c4;
  
  public static final int mtrl_calendar_header_height = 0x7f0702c5;
  
  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0702c6;
  
  public static final int mtrl_calendar_header_selection_line_height = 0x7f0702c7;
  
  public static final int mtrl_calendar_header_text_padding = 0x7f0702c8;
  
  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0702c9;
  
  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0702ca;
  
  public static final int mtrl_calendar_landscape_header_width = 0x7f0702cb;
  
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0702cc;
  
  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0702cd;
  
  public static final int mtrl_calendar_month_vertical_padding = 0x7f0702ce;
  
  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0702cf;
  
  public static final int mtrl_calendar_navigation_height = 0x7f0702d0;
  
  public static final int mtrl_calendar_navigation_top_padding = 0x7f0702d1;
  
  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0702d2;
  
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0702d3;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0702d4;
  
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0702d5;
  
  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0702d6;
  
  public static final int mtrl_calendar_text_input_padding_top = 0x7f0702d7;
  
  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0702d8;
  
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0702d9;
  
  public static final int mtrl_calendar_year_corner = 0x7f0702da;
  
  public static final int mtrl_calendar_year_height = 0x7f0702db;
  
  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0702dc;
  
  public static final int mtrl_calendar_year_vertical_padding = 0x7f0702dd;
  
  public static final int mtrl_calendar_year_width = 0x7f0702de;
  
  public static final int mtrl_card_checked_icon_margin = 0x7f0702df;
  
  public static final int mtrl_card_checked_icon_size = 0x7f0702e0;
  
  public static final int mtrl_card_corner_radius = 0x7f0702e1;
  
  public static final int mtrl_card_dragged_z = 0x7f0702e2;
  
  public static final int mtrl_card_elevation = 0x7f0702e3;
  
  public static final int mtrl_card_spacing = 0x7f0702e4;
  
  public static final int mtrl_chip_pressed_translation_z = 0x7f0702e5;
  
  public static final int mtrl_chip_text_size = 0x7f0702e6;
  
  public static final int mtrl_edittext_rectangle_top_offset = 0x7f0702e7;
  
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0702e8;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0702e9;
  
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0702ea;
  
  /**
   * The mtrl_extended_fab_ fields take 0x02eb through 0x02fb, 17 indices in a row.
   */
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0702eb;
  
  public static final int mtrl_extended_fab_corner_radius = 0x7f0702ec;
  
  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0702ed;
  
  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0702ee;
  
  public static final int mtrl_extended_fab_elevation = 0x7f0702ef;
  
  public static final int mtrl_extended_fab_end_padding = 0x7f0702f0;
  
  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0702f1;
  
  public static final int mtrl_extended_fab_icon_size = 0x7f0702f2;
  
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0702f3;
  
  public static final int mtrl_extended_fab_min_height = 0x7f0702f4;
  
  public static final int mtrl_extended_fab_min_width = 0x7f0702f5;
  
  public static final int mtrl_extended_fab_start_padding = 0x7f0702f6;
  
  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0702f7;
  
  public static final int mtrl_extended_fab_top_padding = 0x7f0702f8;
  
  public static final int mtrl_extended_fab_translation_z_base = 0x7f0702f9;
  
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0702fa;
  
  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0702fb;
  
  public static final int mtrl_fab_elevation = 0x7f0702fc;
  
  public static final int mtrl_fab_min_touch_target = 0x7f0702fd;
  
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702fe;
  
  public static final int mtrl_fab_translation_z_pressed = 0x7f0702ff;
  
  /**
   * The high and low ripple groups hold four fields each, at 0x0300 to 0x0303 and 0x0305 to
   * 0x0308. They are split by mtrl_large_touch_target at 0x0304, because the ids follow the
   * alphabetical name order.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f070300;
  
  public static final int mtrl_high_ripple_focused_alpha = 0x7f070301;
  
  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070302;
  
  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070303;
  
  public static final int mtrl_large_touch_target = 0x7f070304;
  
  public static final int mtrl_low_ripple_default_alpha = 0x7f070305;
  
  public static final int mtrl_low_ripple_focused_alpha = 0x7f070306;
  
  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070307;
  
  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070308;
  
  public static final int mtrl_min_touch_target_size = 0x7f070309;
  
  /**
   * Index 0x030c follows 0x0309, a step of 3. The six mtrl_navigation_ fields then run
   * consecutively to 0x0311.
   */
  public static final int mtrl_navigation_elevation = 0x7f07030c;
  
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07030d;
  
  public static final int mtrl_navigation_item_icon_padding = 0x7f07030e;
  
  public static final int mtrl_navigation_item_icon_size = 0x7f07030f;
  
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070310;
  
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070311;
  
  /**
   * Index 0x031b follows 0x0311, a step of 10.
   */
  public static final int mtrl_progress_circular_inset = 0x7f07031b;
  
  /**
   * A step of 4, from 0x031b to 0x031f.
   */
  public static final int mtrl_progress_circular_radius = 0x7f07031f;
  
  /**
   * A step of 8, from 0x031f to 0x0327.
   */
  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070327;
  
  /**
   * A step of 2, from 0x0327 to 0x0329. From here the mtrl_ fields run without a break to 0x034c.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f070329;
  
  public static final int mtrl_shape_corner_size_medium_component = 0x7f07032a;
  
  public static final int mtrl_shape_corner_size_small_component = 0x7f07032b;
  
  public static final int mtrl_slider_halo_radius = 0x7f07032c;
  
  public static final int mtrl_slider_label_padding = 0x7f07032d;
  
  public static final int mtrl_slider_label_radius = 0x7f07032e;
  
  public static final int mtrl_slider_label_square_side = 0x7f07032f;
  
  public static final int mtrl_slider_thumb_elevation = 0x7f070330;
  
  public static final int mtrl_slider_thumb_radius = 0x7f070331;
  
  public static final int mtrl_slider_track_height = 0x7f070332;
  
  public static final int mtrl_slider_track_side_padding = 0x7f070333;
  
  public static final int mtrl_slider_track_top = 0x7f070334;
  
  public static final int mtrl_slider_widget_height = 0x7f070335;
  
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070336;
  
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070337;
  
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070338;
  
  public static final int mtrl_snackbar_margin = 0x7f070339;
  
  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f07033a;
  
  public static final int mtrl_snackbar_padding_horizontal = 0x7f07033b;
  
  public static final int mtrl_switch_thumb_elevation = 0x7f07033c;
  
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07033d;
  
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f07033e;
  
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07033f;
  
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070340;
  
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070341;
  
  public static final int mtrl_textinput_counter_margin_start = 0x7f070342;
  
  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070343;
  
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070344;
  
  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070345;
  
  public static final int mtrl_toolbar_default_height = 0x7f070346;
  
  public static final int mtrl_tooltip_arrowSize = 0x7f070347;
  
  public static final int mtrl_tooltip_cornerSize = 0x7f070348;
  
  public static final int mtrl_tooltip_minHeight = 0x7f070349;
  
  public static final int mtrl_tooltip_minWidth = 0x7f07034a;
  
  public static final int mtrl_tooltip_padding = 0x7f07034b;
  
  /**
   * At 0x034c this is the highest mtrl_ index in the table. The notification_ fields start after a
   * step of 2.
   */
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07034c;
  
  /**
   * The notification_ fields take 15 consecutive indices, 0x034e to 0x035c (860 in decimal).
   */
  public static final int notification_action_icon_size = 0x7f07034e;
  
  public static final int notification_action_text_size = 0x7f07034f;
  
  public static final int notification_big_circle_margin = 0x7f070350;
  
  public static final int notification_content_margin_start = 0x7f070351;
  
  public static final int notification_large_icon_height = 0x7f070352;
  
  public static final int notification_large_icon_width = 0x7f070353;
  
  public static final int notification_main_column_padding_top = 0x7f070354;
  
  public static final int notification_media_narrow_margin = 0x7f070355;
  
  public static final int notification_right_icon_size = 0x7f070356;
  
  public static final int notification_right_side_padding_top = 0x7f070357;
  
  public static final int notification_small_icon_background_padding = 0x7f070358;
  
  public static final int notification_small_icon_size_as_large = 0x7f070359;
  
  public static final int notification_subtext_size = 0x7f07035a;
  
  public static final int notification_top_pad = 0x7f07035b;
  
  public static final int notification_top_pad_large_text = 0x7f07035c;
  
  /**
   * The index jumps from 0x035c (860) to 0x07c3 (1987), a step of 1127, which is the largest gap
   * in the table. Despite the test_ prefix, this is an ordinary public constant like all the
   * others.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f0707c3;
  
  /**
   * Index 0x07e1 (2017) follows 0x07c3 with a step of 30. The eight tooltip_ fields then run
   * consecutively to 0x07e8.
   */
  public static final int tooltip_corner_radius = 0x7f0707e1;
  
  public static final int tooltip_horizontal_padding = 0x7f0707e2;
  
  public static final int tooltip_margin = 0x7f0707e3;
  
  public static final int tooltip_precise_anchor_extra_offset = 0x7f0707e4;
  
  public static final int tooltip_precise_anchor_threshold = 0x7f0707e5;
  
  public static final int tooltip_vertical_padding = 0x7f0707e6;
  
  public static final int tooltip_y_offset_non_touch = 0x7f0707e7;
  
  /**
   * This is the last and highest value: 0x7f0707e8, entry 0x07e8 (2024), which is 2131167208 in
   * decimal. Because the values rise down the whole listing, none of them repeats.
   */
  public static final int tooltip_y_offset_touch = 0x7f0707e8;
  
  /**
   * Private and empty, so no code outside this class can create an instance. The constants are
   * reached only through the class name, and the class keeps no per-instance state.
   */
  private R$dimen() {}
}
