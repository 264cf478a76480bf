/*
 * Maps drawable names to fixed integer IDs, as one public static final int constant per name, in a
 * class that can be neither instantiated nor extended. Callers read the fields by name and pass
 * the ints wherever a drawable ID is expected. There is no mutable state and no call order to
 * follow. Each value follows the Android resource ID layout: package byte 0x7f, type byte 0x08,
 * then a 16-bit entry index, so every field here starts with 0x7f08.
 */
package com.bravotra.soDynamicLoading;

/**
 * Each field is a constant expression, so javac copies its value into every class that reads it.
 * Editing a value here reaches callers only once they are recompiled, so this class and its
 * readers must be rebuilt together or they will disagree about an ID.
 */
public final class R$drawable {
  /**
   * Fields are listed in name order, and their values rise in that same order, from 0x7f080008
   * here to 0x7f080332 at the end. No two fields share a value, so a duplicate or out-of-order
   * entry is easy to spot.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
  
  public static final int abc_action_bar_item_background_material = 0x7f080009;
  
  /**
   * The low 16 bits are the entry index. For example, 0x000a is 10, one past
   * abc_action_bar_item_background_material at 0x0009 (9), so these two neighbours are consecutive
   * entries.
   */
  public static final int abc_btn_borderless_material = 0x7f08000a;
  
  public static final int abc_btn_check_material = 0x7f08000b;
  
  public static final int abc_btn_check_material_anim = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
  
  public static final int abc_btn_colored_material = 0x7f08000f;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080010;
  
  public static final int abc_btn_radio_material = 0x7f080011;
  
  public static final int abc_btn_radio_material_anim = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
  
  /**
   * The switch entries go from 0x7f080015 to 0x7f080016 although their name suffixes are 00001 and
   * 00012. The numbers inside a name carry no link to the ID, so an ID must never be computed from
   * a name's digits.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
  
  public static final int abc_cab_background_internal_bg = 0x7f080017;
  
  public static final int abc_cab_background_top_material = 0x7f080018;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
  
  public static final int abc_control_background_material = 0x7f08001a;
  
  public static final int abc_dialog_material_background = 0x7f08001b;
  
  public static final int abc_edit_text_material = 0x7f08001c;
  
  public static final int abc_ic_ab_back_material = 0x7f08001d;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
  
  public static final int abc_ic_clear_material = 0x7f08001f;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
  
  public static final int abc_ic_go_search_api_material = 0x7f080021;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080024;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
  
  public static final int abc_ic_search_api_material = 0x7f080028;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080029;
  
  public static final int abc_item_background_holo_dark = 0x7f08002a;
  
  public static final int abc_item_background_holo_light = 0x7f08002b;
  
  public static final int abc_list_divider_material = 0x7f08002c;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
  
  public static final int abc_list_focused_holo = 0x7f08002e;
  
  public static final int abc_list_longpressed_holo = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080030;
  
  public static final int abc_list_pressed_holo_light = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
  
  public static final int abc_list_selector_holo_dark = 0x7f080036;
  
  public static final int abc_list_selector_holo_light = 0x7f080037;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080039;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003a;
  
  public static final int abc_ratingbar_material = 0x7f08003b;
  
  public static final int abc_ratingbar_small_material = 0x7f08003c;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
  
  public static final int abc_seekbar_thumb_material = 0x7f080042;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080043;
  
  public static final int abc_seekbar_track_material = 0x7f080044;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080046;
  
  public static final int abc_star_black_48dp = 0x7f080047;
  
  public static final int abc_star_half_black_48dp = 0x7f080048;
  
  public static final int abc_switch_thumb_material = 0x7f080049;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  
  public static final int abc_tab_indicator_material = 0x7f08004b;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  
  public static final int abc_text_cursor_material = 0x7f08004d;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
  
  public static final int abc_textfield_search_material = 0x7f080055;
  
  public static final int abc_vector_test = 0x7f080056;
  
  /**
   * Values are not contiguous. abc_vector_test above is 0x7f080056 and this one jumps to
   * 0x7f080065, a step of 15, so code must look IDs up by field name rather than derive one by
   * adding an offset to another.
   */
  public static final int avd_hide_password = 0x7f080065;
  
  public static final int avd_show_password = 0x7f080066;
  
  /**
   * Another gap: avd_show_password is 0x7f080066 and this is 0x7f0800c0, a step of 90. This
   * confirms that position in this list says nothing about the distance between two values.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c0;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c1;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c2;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c3;
  
  public static final int btn_radio_off_mtrl = 0x7f0800c8;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c9;
  
  public static final int btn_radio_on_mtrl = 0x7f0800ca;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800cb;
  
  public static final int design_fab_background = 0x7f0800da;
  
  public static final int design_ic_visibility = 0x7f0800db;
  
  public static final int design_ic_visibility_off = 0x7f0800dc;
  
  public static final int design_password_eye = 0x7f0800dd;
  
  public static final int design_snackbar_background = 0x7f0800de;
  
  /**
   * The six fsdlg_ entries take consecutive IDs from 0x7f0800fb through 0x7f080100. The last one
   * carries from low byte 0xff to 0x100, which still fits in the 16-bit entry field, so the type
   * byte 0x08 stays unchanged.
   */
  public static final int fsdlg_permission_bg = 0x7f0800fb;
  
  public static final int fsdlg_permission_btn_apply_bg = 0x7f0800fc;
  
  public static final int fsdlg_permission_btn_deny_bg = 0x7f0800fd;
  
  public static final int fsdlg_privacy_bg = 0x7f0800fe;
  
  public static final int fsdlg_privacy_btn_agree_bg = 0x7f0800ff;
  
  public static final int fsdlg_privacy_btn_deny_bg = 0x7f080100;
  
  public static final int ic_clock_black_24dp = 0x7f08010d;
  
  public static final int ic_keyboard_black_24dp = 0x7f08011d;
  
  public static final int ic_mtrl_checked_circle = 0x7f080131;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080132;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080133;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080134;
  
  /**
   * Entry 0x01e4 is 484. Entries above 255 are normal because the entry field can hold up to
   * 0xffff, that is 65535, before it would reach the type byte.
   */
  public static final int material_cursor_drawable = 0x7f0801e4;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0801e5;
  
  public static final int material_ic_clear_black_24dp = 0x7f0801e6;
  
  public static final int material_ic_edit_black_24dp = 0x7f0801e7;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801e8;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801e9;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801ea;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801eb;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801ec;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801ed;
  
  /**
   * mtrl_dialog_background at 0x7f0801f0 follows material_ic_menu_arrow_up_black_24dp at
   * 0x7f0801ed. Underscore-separated prefixes sort by plain character order, which is why
   * material_ comes before mtrl_.
   */
  public static final int mtrl_dialog_background = 0x7f0801f0;
  
  public static final int mtrl_dropdown_arrow = 0x7f0801f1;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801f2;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801f3;
  
  public static final int mtrl_ic_cancel = 0x7f0801f4;
  
  public static final int mtrl_ic_error = 0x7f0801f5;
  
  public static final int mtrl_popupmenu_background = 0x7f0801f7;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0801f8;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0801f9;
  
  public static final int navigation_empty_icon = 0x7f0801fa;
  
  /**
   * From here to notify_panel_notification_icon_bg, the twelve IDs run without a gap, from
   * 0x7f0801fc to 0x7f080207. This is the longest unbroken run in the class, and even here each
   * value is read from its own field rather than computed.
   */
  public static final int notification_action_background = 0x7f0801fc;
  
  public static final int notification_bg = 0x7f0801fd;
  
  public static final int notification_bg_low = 0x7f0801fe;
  
  public static final int notification_bg_low_normal = 0x7f0801ff;
  
  public static final int notification_bg_low_pressed = 0x7f080200;
  
  public static final int notification_bg_normal = 0x7f080201;
  
  public static final int notification_bg_normal_pressed = 0x7f080202;
  
  public static final int notification_icon_background = 0x7f080203;
  
  public static final int notification_template_icon_bg = 0x7f080204;
  
  public static final int notification_template_icon_low_bg = 0x7f080205;
  
  public static final int notification_tile_bg = 0x7f080206;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080207;
  
  /**
   * The step from 0x7f080207 to 0x7f08032d skips 294 entry numbers (813 minus 519). Names starting
   * with test_ are ordinary constants and are stored and read the same way as every other field.
   */
  public static final int test_custom_background = 0x7f08032d;
  
  public static final int test_level_drawable = 0x7f08032e;
  
  public static final int tooltip_frame_dark = 0x7f080331;
  
  /**
   * tooltip_frame_light at 0x7f080332 is the largest value in the class. A field sorted after it
   * would need a higher entry index to keep values rising with name order.
   */
  public static final int tooltip_frame_light = 0x7f080332;
  
  /**
   * The private constructor, together with final on the class, makes this purely a holder of
   * constants. No instance can be created outside it and no subclass can exist, so every field is
   * read statically through the class name.
   */
  private R$drawable() {}
}
