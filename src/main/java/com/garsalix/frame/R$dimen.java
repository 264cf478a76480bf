/*
 * Maps names to int constants that look like Android dimension resource identifiers. Fields are
 * declared in string order of their names, and the values rise in the same order. Most values are
 * written inline. Two fields, q135 and q75, get their values in the static block at the end
 * instead. No method reads or changes any of them, so a caller only reads a field, and nothing
 * depends on call order.
 */
package com.garsalix.frame;

/**
 * Holds constants only and is final, so it cannot be subclassed. The private constructor at the
 * end stops it from being instantiated, so the class works purely as a namespace of static fields.
 */
public final class R$dimen {
  /**
   * Holds the lowest value in the file and is declared first. That fits string ordering, because
   * the underscore character (0x5F) sorts before the lowercase letter a (0x61) that begins the
   * next block. It is a different field from q84 further down, which holds 0x7f0706ee; the two
   * must not be confused when searching by name.
   */
  public static final int _q84 = 0x7f070000;

  /**
   * Starts a run of names with a shared prefix whose values go up by one per field. For example,
   * this field is 0x7f070001, the next is 0x7f070002, and the run ends at 0x7f070051. A field
   * added in the middle by hand would break the rule that values follow name order.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070001;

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

  /**
   * This name is longer than its neighbours, yet its place is still decided purely by string
   * comparison. "cascading" follows "button" and comes before "config" at the next field.
   */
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
   * Dark and light variants sit next to each other because their names differ only in the last
   * word, and "dark" sorts before "light". The same pattern repeats for the later alpha fields.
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

  /**
   * The star fields run big, medium, small, which is alphabetical order and not size order. A
   * reader should not infer any size ranking from the position of these three fields.
   */
  public static final int abc_star_big = 0x7f07003c;

  public static final int abc_star_medium = 0x7f07003d;

  public static final int abc_star_small = 0x7f07003e;

  public static final int abc_switch_padding = 0x7f07003f;

  /**
   * The text size fields step through body, button, caption, display, headline and the rest in
   * name order, each one higher than the last. In display_1 through display_4, the digit settles
   * the order among otherwise equal names.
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
   * Values jump here from 0x7f070051 to 0x7f07005c instead of continuing by one. Consecutive
   * fields in this file need not have consecutive values; only the increasing order holds across
   * the block.
   */
  public static final int cardview_compat_inset_shadow = 0x7f07005c;

  public static final int cardview_default_elevation = 0x7f07005d;

  public static final int cardview_default_radius = 0x7f07005e;

  /**
   * Four button metrics and a corner value share this prefix and run from 0x7f070067 up to
   * 0x7f07006b. The two notification icon limits that follow continue the count to 0x7f07006d.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070067;

  public static final int compat_button_inset_vertical_material = 0x7f070068;

  public static final int compat_button_padding_horizontal_material = 0x7f070069;

  public static final int compat_button_padding_vertical_material = 0x7f07006a;

  public static final int compat_control_corner_material = 0x7f07006b;

  public static final int compat_notification_large_icon_max_height = 0x7f07006c;

  public static final int compat_notification_large_icon_max_width = 0x7f07006d;

  /**
   * These two names lack the abc_ prefix, so string order puts them after the compat block, which
   * is why they sit here and not beside the similarly named abc_ pair near the top.
   */
  public static final int disabled_alpha_material_dark = 0x7f07009f;

  public static final int disabled_alpha_material_light = 0x7f0700a0;

  /**
   * Values jump again, from 0x7f0700a0 to 0x7f070238. Like the earlier jump, this only breaks the
   * one-by-one steps, not the rising order from field to field.
   */
  public static final int fastscroll_default_thickness = 0x7f070238;

  public static final int fastscroll_margin = 0x7f070239;

  public static final int fastscroll_minimum_range = 0x7f07023a;

  /**
   * The highlight and hint alpha fields form one run from 0x7f07025a to 0x7f070260. In string
   * order, "hint_alpha" comes before "hint_pressed", so the pressed variants follow the plain
   * ones.
   */
  public static final int highlight_alpha_material_colored = 0x7f07025a;

  public static final int highlight_alpha_material_dark = 0x7f07025b;

  public static final int highlight_alpha_material_light = 0x7f07025c;

  public static final int hint_alpha_material_dark = 0x7f07025d;

  public static final int hint_alpha_material_light = 0x7f07025e;

  public static final int hint_pressed_alpha_material_dark = 0x7f07025f;

  public static final int hint_pressed_alpha_material_light = 0x7f070260;

  /**
   * Three fields with this prefix follow straight on from the hint block at 0x7f070261 through
   * 0x7f070263.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070261;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070262;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070263;

  /**
   * The notification run spans 0x7f07034e to 0x7f07035c with no gaps. Within it,
   * notification_top_pad comes before notification_top_pad_large_text, because a string that is a
   * prefix of another sorts first.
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
   * Starts the long q block. Its order is by characters, not by number, so q1 is followed by q10,
   * q100 and q1000 before q1001. As a worked check, q1 is 0x7f070363, q10 is 0x7f070364 and q100
   * is 0x7f070365, each one higher in declaration order.
   */
  public static final int q1 = 0x7f070363;

  public static final int q10 = 0x7f070364;

  public static final int q100 = 0x7f070365;

  public static final int q1000 = 0x7f070366;

  public static final int q1001 = 0x7f070367;

  public static final int q1002 = 0x7f070368;

  public static final int q1003 = 0x7f070369;

  public static final int q1004 = 0x7f07036a;

  public static final int q1005 = 0x7f07036b;

  public static final int q1006 = 0x7f07036c;

  public static final int q1007 = 0x7f07036d;

  public static final int q1008 = 0x7f07036e;

  public static final int q1009 = 0x7f07036f;

  /**
   * q101 comes after q1009 because the character after "q10" is '1' in both names. Comparison then
   * goes on to the next position, where the end of "q101" makes it the shorter string. The value
   * 0x7f070370 follows q1009's 0x7f07036f.
   */
  public static final int q101 = 0x7f070370;

  public static final int q1010 = 0x7f070371;

  public static final int q1011 = 0x7f070372;

  public static final int q1012 = 0x7f070373;

  public static final int q1013 = 0x7f070374;

  public static final int q1014 = 0x7f070375;

  public static final int q1015 = 0x7f070376;

  public static final int q1016 = 0x7f070377;

  public static final int q1017 = 0x7f070378;

  public static final int q1018 = 0x7f070379;

  public static final int q1019 = 0x7f07037a;

  public static final int q102 = 0x7f07037b;

  public static final int q1020 = 0x7f07037c;

  public static final int q1021 = 0x7f07037d;

  public static final int q1022 = 0x7f07037e;

  public static final int q1023 = 0x7f07037f;

  public static final int q1024 = 0x7f070380;

  public static final int q1025 = 0x7f070381;

  public static final int q1026 = 0x7f070382;

  public static final int q1027 = 0x7f070383;

  public static final int q1028 = 0x7f070384;

  public static final int q1029 = 0x7f070385;

  /**
   * q103 follows the q1029 group, the same way q102 followed the q1019 group, and takes the next
   * value in sequence, 0x7f070386.
   */
  public static final int q103 = 0x7f070386;

  public static final int q1030 = 0x7f070387;

  public static final int q1031 = 0x7f070388;

  public static final int q1032 = 0x7f070389;

  public static final int q1033 = 0x7f07038a;

  public static final int q1034 = 0x7f07038b;

  public static final int q1035 = 0x7f07038c;

  public static final int q1036 = 0x7f07038d;

  public static final int q1037 = 0x7f07038e;

  public static final int q1038 = 0x7f07038f;

  public static final int q1039 = 0x7f070390;

  public static final int q104 = 0x7f070391;

  public static final int q1040 = 0x7f070392;

  public static final int q1041 = 0x7f070393;

  public static final int q1042 = 0x7f070394;

  public static final int q1043 = 0x7f070395;

  public static final int q1044 = 0x7f070396;

  public static final int q1045 = 0x7f070397;

  public static final int q1046 = 0x7f070398;

  public static final int q1047 = 0x7f070399;

  public static final int q1048 = 0x7f07039a;

  public static final int q1049 = 0x7f07039b;

  public static final int q105 = 0x7f07039c;

  public static final int q1050 = 0x7f07039d;

  public static final int q1051 = 0x7f07039e;

  public static final int q1052 = 0x7f07039f;

  public static final int q1053 = 0x7f0703a0;

  public static final int q1054 = 0x7f0703a1;

  public static final int q1055 = 0x7f0703a2;

  public static final int q1056 = 0x7f0703a3;

  public static final int q1057 = 0x7f0703a4;

  public static final int q1058 = 0x7f0703a5;

  public static final int q1059 = 0x7f0703a6;

  public static final int q106 = 0x7f0703a7;

  public static final int q1060 = 0x7f0703a8;

  public static final int q1061 = 0x7f0703a9;

  public static final int q1062 = 0x7f0703aa;

  public static final int q1063 = 0x7f0703ab;

  public static final int q1064 = 0x7f0703ac;

  public static final int q1065 = 0x7f0703ad;

  public static final int q1066 = 0x7f0703ae;

  public static final int q1067 = 0x7f0703af;

  public static final int q1068 = 0x7f0703b0;

  public static final int q1069 = 0x7f0703b1;

  public static final int q107 = 0x7f0703b2;

  public static final int q1070 = 0x7f0703b3;

  public static final int q1071 = 0x7f0703b4;

  public static final int q1072 = 0x7f0703b5;

  public static final int q1073 = 0x7f0703b6;

  public static final int q1074 = 0x7f0703b7;

  public static final int q1075 = 0x7f0703b8;

  public static final int q1076 = 0x7f0703b9;

  public static final int q1077 = 0x7f0703ba;

  public static final int q1078 = 0x7f0703bb;

  public static final int q1079 = 0x7f0703bc;

  /**
   * After q1080 the next four-digit q name is q1104, so q108 and q109 follow directly. q108 is
   * 0x7f0703bd and q109 is 0x7f0703bf, with q1080 between them at 0x7f0703be.
   */
  public static final int q108 = 0x7f0703bd;

  public static final int q1080 = 0x7f0703be;

  public static final int q109 = 0x7f0703bf;

  /**
   * q11 lands after q109 because '1' is greater than '0' in the second digit position, even though
   * 11 is numerically smaller than 109. Its value 0x7f0703c0 is one above q109's.
   */
  public static final int q11 = 0x7f0703c0;

  public static final int q110 = 0x7f0703c1;

  /**
   * q1104 has no neighbours between q1080 and q1196 in this block, so it sits between q110 and
   * q111 with value 0x7f0703c2.
   */
  public static final int q1104 = 0x7f0703c2;

  public static final int q111 = 0x7f0703c3;

  public static final int q112 = 0x7f0703c4;

  public static final int q113 = 0x7f0703c5;

  public static final int q114 = 0x7f0703c6;

  public static final int q115 = 0x7f0703c7;

  public static final int q116 = 0x7f0703c8;

  public static final int q117 = 0x7f0703c9;

  public static final int q118 = 0x7f0703ca;

  public static final int q119 = 0x7f0703cb;

  /**
   * Like q1104, this four-digit name stands alone in its range. It slots between q119 and q12 with
   * value 0x7f0703cc.
   */
  public static final int q1196 = 0x7f0703cc;

  public static final int q12 = 0x7f0703cd;

  public static final int q120 = 0x7f0703ce;

  public static final int q121 = 0x7f0703cf;

  public static final int q122 = 0x7f0703d0;

  public static final int q123 = 0x7f0703d1;

  public static final int q124 = 0x7f0703d2;

  public static final int q125 = 0x7f0703d3;

  public static final int q126 = 0x7f0703d4;

  public static final int q127 = 0x7f0703d5;

  public static final int q128 = 0x7f0703d6;

  public static final int q129 = 0x7f0703d7;

  public static final int q13 = 0x7f0703d8;

  public static final int q130 = 0x7f0703d9;

  public static final int q131 = 0x7f0703da;

  public static final int q132 = 0x7f0703db;

  public static final int q133 = 0x7f0703dc;

  public static final int q134 = 0x7f0703dd;

  /**
   * Declared without an initializer and assigned in the static block at the end. Because of that
   * it is not a compile-time constant. Code elsewhere reads it at run time instead of having it
   * inlined, the read starts this class's initialization, and the field cannot serve as a switch
   * case label or an annotation element value.
   */
  public static final int q135;

  /**
   * q136 is 0x7f0703df and q134 is 0x7f0703dd, so the static block's 0x7f0703de for q135 keeps the
   * run one-by-one and in order.
   */
  public static final int q136 = 0x7f0703df;

  public static final int q137 = 0x7f0703e0;

  public static final int q138 = 0x7f0703e1;

  public static final int q139 = 0x7f0703e2;

  /**
   * The next isolated four-digit name, sitting between q139 and q14 at 0x7f0703e3.
   */
  public static final int q1394 = 0x7f0703e3;

  public static final int q14 = 0x7f0703e4;

  public static final int q140 = 0x7f0703e5;

  public static final int q141 = 0x7f0703e6;

  public static final int q142 = 0x7f0703e7;

  public static final int q143 = 0x7f0703e8;

  public static final int q144 = 0x7f0703e9;

  /**
   * Sits between q144 and q145 because "q144" is a prefix of "q1440", and a prefix sorts first.
   * Its value is 0x7f0703ea.
   */
  public static final int q1440 = 0x7f0703ea;

  public static final int q145 = 0x7f0703eb;

  public static final int q146 = 0x7f0703ec;

  public static final int q147 = 0x7f0703ed;

  public static final int q148 = 0x7f0703ee;

  public static final int q149 = 0x7f0703ef;

  public static final int q15 = 0x7f0703f0;

  public static final int q150 = 0x7f0703f1;

  public static final int q151 = 0x7f0703f2;

  public static final int q152 = 0x7f0703f3;

  public static final int q153 = 0x7f0703f4;

  public static final int q154 = 0x7f0703f5;

  public static final int q155 = 0x7f0703f6;

  public static final int q156 = 0x7f0703f7;

  public static final int q157 = 0x7f0703f8;

  public static final int q158 = 0x7f0703f9;

  public static final int q159 = 0x7f0703fa;

  public static final int q16 = 0x7f0703fb;

  public static final int q160 = 0x7f0703fc;

  public static final int q161 = 0x7f0703fd;

  public static final int q162 = 0x7f0703fe;

  public static final int q163 = 0x7f0703ff;

  public static final int q164 = 0x7f070400;

  public static final int q165 = 0x7f070401;

  public static final int q166 = 0x7f070402;

  public static final int q167 = 0x7f070403;

  public static final int q168 = 0x7f070404;

  public static final int q169 = 0x7f070405;

  public static final int q17 = 0x7f070406;

  public static final int q170 = 0x7f070407;

  public static final int q171 = 0x7f070408;

  public static final int q172 = 0x7f070409;

  public static final int q173 = 0x7f07040a;

  public static final int q174 = 0x7f07040b;

  public static final int q175 = 0x7f07040c;

  public static final int q176 = 0x7f07040d;

  public static final int q177 = 0x7f07040e;

  public static final int q178 = 0x7f07040f;

  public static final int q179 = 0x7f070410;

  public static final int q18 = 0x7f070411;

  public static final int q180 = 0x7f070412;

  public static final int q181 = 0x7f070413;

  public static final int q182 = 0x7f070414;

  public static final int q183 = 0x7f070415;

  public static final int q184 = 0x7f070416;

  public static final int q185 = 0x7f070417;

  public static final int q186 = 0x7f070418;

  public static final int q187 = 0x7f070419;

  public static final int q188 = 0x7f07041a;

  public static final int q189 = 0x7f07041b;

  public static final int q19 = 0x7f07041c;

  public static final int q190 = 0x7f07041d;

  public static final int q191 = 0x7f07041e;

  public static final int q192 = 0x7f07041f;

  public static final int q193 = 0x7f070420;

  public static final int q194 = 0x7f070421;

  public static final int q195 = 0x7f070422;

  public static final int q196 = 0x7f070423;

  public static final int q197 = 0x7f070424;

  public static final int q198 = 0x7f070425;

  public static final int q199 = 0x7f070426;

  /**
   * q2 follows q199, since every name starting "q1" sorts before any starting "q2". The q2 names
   * then run as q2, q20, q200 and onward, with values continuing from 0x7f070427.
   */
  public static final int q2 = 0x7f070427;

  public static final int q20 = 0x7f070428;

  public static final int q200 = 0x7f070429;

  public static final int q201 = 0x7f07042a;

  public static final int q202 = 0x7f07042b;

  public static final int q203 = 0x7f07042c;

  public static final int q204 = 0x7f07042d;

  public static final int q205 = 0x7f07042e;

  public static final int q206 = 0x7f07042f;

  public static final int q207 = 0x7f070430;

  public static final int q208 = 0x7f070431;

  public static final int q209 = 0x7f070432;

  public static final int q21 = 0x7f070433;

  public static final int q210 = 0x7f070434;

  public static final int q211 = 0x7f070435;

  public static final int q212 = 0x7f070436;

  public static final int q213 = 0x7f070437;

  public static final int q214 = 0x7f070438;

  public static final int q215 = 0x7f070439;

  public static final int q216 = 0x7f07043a;

  public static final int q217 = 0x7f07043b;

  public static final int q218 = 0x7f07043c;

  public static final int q219 = 0x7f07043d;

  public static final int q22 = 0x7f07043e;

  public static final int q220 = 0x7f07043f;

  public static final int q221 = 0x7f070440;

  public static final int q222 = 0x7f070441;

  public static final int q223 = 0x7f070442;

  public static final int q224 = 0x7f070443;

  public static final int q225 = 0x7f070444;

  public static final int q226 = 0x7f070445;

  public static final int q227 = 0x7f070446;

  public static final int q228 = 0x7f070447;

  public static final int q229 = 0x7f070448;

  public static final int q23 = 0x7f070449;

  public static final int q230 = 0x7f07044a;

  public static final int q231 = 0x7f07044b;

  public static final int q232 = 0x7f07044c;

  public static final int q233 = 0x7f07044d;

  public static final int q234 = 0x7f07044e;

  public static final int q235 = 0x7f07044f;

  public static final int q236 = 0x7f070450;

  public static final int q237 = 0x7f070451;

  public static final int q238 = 0x7f070452;

  public static final int q239 = 0x7f070453;

  public static final int q24 = 0x7f070454;

  public static final int q240 = 0x7f070455;

  public static final int q241 = 0x7f070456;

  public static final int q242 = 0x7f070457;

  public static final int q243 = 0x7f070458;

  public static final int q244 = 0x7f070459;

  public static final int q245 = 0x7f07045a;

  public static final int q246 = 0x7f07045b;

  public static final int q247 = 0x7f07045c;

  public static final int q248 = 0x7f07045d;

  public static final int q249 = 0x7f07045e;

  public static final int q25 = 0x7f07045f;

  public static final int q250 = 0x7f070460;

  public static final int q251 = 0x7f070461;

  public static final int q252 = 0x7f070462;

  public static final int q253 = 0x7f070463;

  public static final int q254 = 0x7f070464;

  public static final int q255 = 0x7f070465;

  public static final int q256 = 0x7f070466;

  public static final int q257 = 0x7f070467;

  public static final int q258 = 0x7f070468;

  public static final int q259 = 0x7f070469;

  public static final int q26 = 0x7f07046a;

  public static final int q260 = 0x7f07046b;

  public static final int q261 = 0x7f07046c;

  public static final int q262 = 0x7f07046d;

  public static final int q263 = 0x7f07046e;

  public static final int q264 = 0x7f07046f;

  public static final int q265 = 0x7f070470;

  public static final int q266 = 0x7f070471;

  public static final int q267 = 0x7f070472;

  public static final int q268 = 0x7f070473;

  public static final int q269 = 0x7f070474;

  public static final int q27 = 0x7f070475;

  public static final int q270 = 0x7f070476;

  public static final int q271 = 0x7f070477;

  public static final int q272 = 0x7f070478;

  public static final int q273 = 0x7f070479;

  public static final int q274 = 0x7f07047a;

  public static final int q275 = 0x7f07047b;

  public static final int q276 = 0x7f07047c;

  public static final int q277 = 0x7f07047d;

  public static final int q278 = 0x7f07047e;

  public static final int q279 = 0x7f07047f;

  public static final int q28 = 0x7f070480;

  public static final int q280 = 0x7f070481;

  public static final int q281 = 0x7f070482;

  public static final int q282 = 0x7f070483;

  public static final int q283 = 0x7f070484;

  public static final int q284 = 0x7f070485;

  public static final int q285 = 0x7f070486;

  public static final int q286 = 0x7f070487;

  public static final int q287 = 0x7f070488;

  public static final int q288 = 0x7f070489;

  public static final int q289 = 0x7f07048a;

  public static final int q29 = 0x7f07048b;

  public static final int q290 = 0x7f07048c;

  public static final int q291 = 0x7f07048d;

  public static final int q292 = 0x7f07048e;

  public static final int q293 = 0x7f07048f;

  public static final int q294 = 0x7f070490;

  public static final int q295 = 0x7f070491;

  public static final int q296 = 0x7f070492;

  public static final int q297 = 0x7f070493;

  public static final int q298 = 0x7f070494;

  public static final int q299 = 0x7f070495;

  /**
   * The same character ordering puts q3 right after q299, at 0x7f070496. Each later single-digit
   * name q4 through q9 likewise comes just after the last three-digit name that shares its leading
   * digit.
   */
  public static final int q3 = 0x7f070496;

  public static final int q30 = 0x7f070497;

  public static final int q300 = 0x7f070498;

  public static final int q301 = 0x7f070499;

  public static final int q302 = 0x7f07049a;

  public static final int q303 = 0x7f07049b;

  public static final int q304 = 0x7f07049c;

  public static final int q305 = 0x7f07049d;

  public static final int q306 = 0x7f07049e;

  public static final int q307 = 0x7f07049f;

  public static final int q308 = 0x7f0704a0;

  public static final int q309 = 0x7f0704a1;

  public static final int q31 = 0x7f0704a2;

  public static final int q310 = 0x7f0704a3;

  public static final int q311 = 0x7f0704a4;

  public static final int q312 = 0x7f0704a5;

  public static final int q313 = 0x7f0704a6;

  public static final int q314 = 0x7f0704a7;

  public static final int q315 = 0x7f0704a8;

  public static final int q316 = 0x7f0704a9;

  public static final int q317 = 0x7f0704aa;

  public static final int q318 = 0x7f0704ab;

  public static final int q319 = 0x7f0704ac;

  public static final int q32 = 0x7f0704ad;

  public static final int q320 = 0x7f0704ae;

  public static final int q321 = 0x7f0704af;

  public static final int q322 = 0x7f0704b0;

  public static final int q323 = 0x7f0704b1;

  public static final int q324 = 0x7f0704b2;

  public static final int q325 = 0x7f0704b3;

  public static final int q326 = 0x7f0704b4;

  public static final int q327 = 0x7f0704b5;

  public static final int q328 = 0x7f0704b6;

  public static final int q329 = 0x7f0704b7;

  public static final int q33 = 0x7f0704b8;

  public static final int q330 = 0x7f0704b9;

  public static final int q331 = 0x7f0704ba;

  public static final int q332 = 0x7f0704bb;

  public static final int q333 = 0x7f0704bc;

  public static final int q334 = 0x7f0704bd;

  public static final int q335 = 0x7f0704be;

  public static final int q336 = 0x7f0704bf;

  public static final int q337 = 0x7f0704c0;

  public static final int q338 = 0x7f0704c1;

  public static final int q339 = 0x7f0704c2;

  public static final int q34 = 0x7f0704c3;

  public static final int q340 = 0x7f0704c4;

  public static final int q341 = 0x7f0704c5;

  public static final int q342 = 0x7f0704c6;

  public static final int q343 = 0x7f0704c7;

  public static final int q344 = 0x7f0704c8;

  public static final int q345 = 0x7f0704c9;

  public static final int q346 = 0x7f0704ca;

  public static final int q347 = 0x7f0704cb;

  public static final int q348 = 0x7f0704cc;

  public static final int q349 = 0x7f0704cd;

  public static final int q35 = 0x7f0704ce;

  public static final int q350 = 0x7f0704cf;

  public static final int q351 = 0x7f0704d0;

  public static final int q352 = 0x7f0704d1;

  public static final int q353 = 0x7f0704d2;

  public static final int q354 = 0x7f0704d3;

  public static final int q355 = 0x7f0704d4;

  public static final int q356 = 0x7f0704d5;

  public static final int q357 = 0x7f0704d6;

  public static final int q358 = 0x7f0704d7;

  public static final int q359 = 0x7f0704d8;

  public static final int q36 = 0x7f0704d9;

  public static final int q360 = 0x7f0704da;

  public static final int q361 = 0x7f0704db;

  public static final int q362 = 0x7f0704dc;

  public static final int q363 = 0x7f0704dd;

  public static final int q364 = 0x7f0704de;

  public static final int q365 = 0x7f0704df;

  public static final int q366 = 0x7f0704e0;

  public static final int q367 = 0x7f0704e1;

  public static final int q368 = 0x7f0704e2;

  public static final int q369 = 0x7f0704e3;

  public static final int q37 = 0x7f0704e4;

  public static final int q370 = 0x7f0704e5;

  public static final int q371 = 0x7f0704e6;

  public static final int q372 = 0x7f0704e7;

  public static final int q373 = 0x7f0704e8;

  public static final int q374 = 0x7f0704e9;

  public static final int q375 = 0x7f0704ea;

  public static final int q376 = 0x7f0704eb;

  public static final int q377 = 0x7f0704ec;

  public static final int q378 = 0x7f0704ed;

  public static final int q379 = 0x7f0704ee;

  public static final int q38 = 0x7f0704ef;

  public static final int q380 = 0x7f0704f0;

  public static final int q381 = 0x7f0704f1;

  public static final int q382 = 0x7f0704f2;

  public static final int q383 = 0x7f0704f3;

  public static final int q384 = 0x7f0704f4;

  public static final int q385 = 0x7f0704f5;

  public static final int q386 = 0x7f0704f6;

  public static final int q387 = 0x7f0704f7;

  public static final int q388 = 0x7f0704f8;

  public static final int q389 = 0x7f0704f9;

  public static final int q39 = 0x7f0704fa;

  public static final int q390 = 0x7f0704fb;

  public static final int q391 = 0x7f0704fc;

  public static final int q392 = 0x7f0704fd;

  public static final int q393 = 0x7f0704fe;

  public static final int q394 = 0x7f0704ff;

  public static final int q395 = 0x7f070500;

  public static final int q396 = 0x7f070501;

  public static final int q397 = 0x7f070502;

  public static final int q398 = 0x7f070503;

  public static final int q399 = 0x7f070504;

  /**
   * q4 comes after q399 at 0x7f070505 and is followed by q40 and q400, repeating the pattern seen
   * for q2 and q3.
   */
  public static final int q4 = 0x7f070505;

  public static final int q40 = 0x7f070506;

  public static final int q400 = 0x7f070507;

  public static final int q401 = 0x7f070508;

  public static final int q402 = 0x7f070509;

  public static final int q403 = 0x7f07050a;

  public static final int q404 = 0x7f07050b;

  public static final int q405 = 0x7f07050c;

  public static final int q406 = 0x7f07050d;

  public static final int q407 = 0x7f07050e;

  public static final int q408 = 0x7f07050f;

  public static final int q409 = 0x7f070510;

  public static final int q41 = 0x7f070511;

  public static final int q410 = 0x7f070512;

  public static final int q411 = 0x7f070513;

  public static final int q412 = 0x7f070514;

  public static final int q413 = 0x7f070515;

  public static final int q414 = 0x7f070516;

  public static final int q415 = 0x7f070517;

  public static final int q416 = 0x7f070518;

  public static final int q417 = 0x7f070519;

  public static final int q418 = 0x7f07051a;

  public static final int q419 = 0x7f07051b;

  public static final int q42 = 0x7f07051c;

  public static final int q420 = 0x7f07051d;

  public static final int q421 = 0x7f07051e;

  public static final int q422 = 0x7f07051f;

  public static final int q423 = 0x7f070520;

  public static final int q424 = 0x7f070521;

  public static final int q425 = 0x7f070522;

  public static final int q426 = 0x7f070523;

  public static final int q427 = 0x7f070524;

  public static final int q428 = 0x7f070525;

  public static final int q429 = 0x7f070526;

  public static final int q43 = 0x7f070527;

  public static final int q430 = 0x7f070528;

  public static final int q431 = 0x7f070529;

  public static final int q432 = 0x7f07052a;

  public static final int q433 = 0x7f07052b;

  public static final int q434 = 0x7f07052c;

  public static final int q435 = 0x7f07052d;

  public static final int q436 = 0x7f07052e;

  public static final int q437 = 0x7f07052f;

  public static final int q438 = 0x7f070530;

  public static final int q439 = 0x7f070531;

  public static final int q44 = 0x7f070532;

  public static final int q440 = 0x7f070533;

  public static final int q441 = 0x7f070534;

  public static final int q442 = 0x7f070535;

  public static final int q443 = 0x7f070536;

  public static final int q444 = 0x7f070537;

  public static final int q445 = 0x7f070538;

  public static final int q446 = 0x7f070539;

  public static final int q447 = 0x7f07053a;

  public static final int q448 = 0x7f07053b;

  public static final int q449 = 0x7f07053c;

  public static final int q45 = 0x7f07053d;

  public static final int q450 = 0x7f07053e;

  public static final int q451 = 0x7f07053f;

  public static final int q452 = 0x7f070540;

  public static final int q453 = 0x7f070541;

  public static final int q454 = 0x7f070542;

  public static final int q455 = 0x7f070543;

  public static final int q456 = 0x7f070544;

  public static final int q457 = 0x7f070545;

  public static final int q458 = 0x7f070546;

  public static final int q459 = 0x7f070547;

  public static final int q46 = 0x7f070548;

  public static final int q460 = 0x7f070549;

  public static final int q461 = 0x7f07054a;

  public static final int q462 = 0x7f07054b;

  public static final int q463 = 0x7f07054c;

  public static final int q464 = 0x7f07054d;

  public static final int q465 = 0x7f07054e;

  public static final int q466 = 0x7f07054f;

  public static final int q467 = 0x7f070550;

  public static final int q468 = 0x7f070551;

  public static final int q469 = 0x7f070552;

  public static final int q47 = 0x7f070553;

  public static final int q470 = 0x7f070554;

  public static final int q471 = 0x7f070555;

  public static final int q472 = 0x7f070556;

  public static final int q473 = 0x7f070557;

  public static final int q474 = 0x7f070558;

  public static final int q475 = 0x7f070559;

  public static final int q476 = 0x7f07055a;

  public static final int q477 = 0x7f07055b;

  public static final int q478 = 0x7f07055c;

  public static final int q479 = 0x7f07055d;

  public static final int q48 = 0x7f07055e;

  public static final int q480 = 0x7f07055f;

  public static final int q481 = 0x7f070560;

  public static final int q482 = 0x7f070561;

  public static final int q483 = 0x7f070562;

  public static final int q484 = 0x7f070563;

  public static final int q485 = 0x7f070564;

  public static final int q486 = 0x7f070565;

  public static final int q487 = 0x7f070566;

  public static final int q488 = 0x7f070567;

  public static final int q489 = 0x7f070568;

  public static final int q49 = 0x7f070569;

  public static final int q490 = 0x7f07056a;

  public static final int q491 = 0x7f07056b;

  public static final int q492 = 0x7f07056c;

  public static final int q493 = 0x7f07056d;

  public static final int q494 = 0x7f07056e;

  public static final int q495 = 0x7f07056f;

  public static final int q496 = 0x7f070570;

  public static final int q497 = 0x7f070571;

  public static final int q498 = 0x7f070572;

  public static final int q499 = 0x7f070573;

  /**
   * q5 comes after q499 at 0x7f070574, one above q499's 0x7f070573.
   */
  public static final int q5 = 0x7f070574;

  public static final int q50 = 0x7f070575;

  public static final int q500 = 0x7f070576;

  public static final int q501 = 0x7f070577;

  public static final int q502 = 0x7f070578;

  public static final int q503 = 0x7f070579;

  public static final int q504 = 0x7f07057a;

  public static final int q505 = 0x7f07057b;

  public static final int q506 = 0x7f07057c;

  public static final int q507 = 0x7f07057d;

  public static final int q508 = 0x7f07057e;

  public static final int q509 = 0x7f07057f;

  public static final int q51 = 0x7f070580;

  public static final int q510 = 0x7f070581;

  public static final int q511 = 0x7f070582;

  public static final int q512 = 0x7f070583;

  public static final int q513 = 0x7f070584;

  public static final int q514 = 0x7f070585;

  public static final int q515 = 0x7f070586;

  public static final int q516 = 0x7f070587;

  public static final int q517 = 0x7f070588;

  public static final int q518 = 0x7f070589;

  public static final int q519 = 0x7f07058a;

  public static final int q52 = 0x7f07058b;

  public static final int q520 = 0x7f07058c;

  public static final int q521 = 0x7f07058d;

  public static final int q522 = 0x7f07058e;

  public static final int q523 = 0x7f07058f;

  public static final int q524 = 0x7f070590;

  public static final int q525 = 0x7f070591;

  public static final int q526 = 0x7f070592;

  public static final int q527 = 0x7f070593;

  public static final int q528 = 0x7f070594;

  public static final int q529 = 0x7f070595;

  public static final int q53 = 0x7f070596;

  public static final int q530 = 0x7f070597;

  public static final int q531 = 0x7f070598;

  public static final int q532 = 0x7f070599;

  public static final int q533 = 0x7f07059a;

  public static final int q534 = 0x7f07059b;

  public static final int q535 = 0x7f07059c;

  public static final int q536 = 0x7f07059d;

  public static final int q537 = 0x7f07059e;

  public static final int q538 = 0x7f07059f;

  public static final int q539 = 0x7f0705a0;

  public static final int q54 = 0x7f0705a1;

  public static final int q540 = 0x7f0705a2;

  public static final int q541 = 0x7f0705a3;

  public static final int q542 = 0x7f0705a4;

  public static final int q543 = 0x7f0705a5;

  public static final int q544 = 0x7f0705a6;

  public static final int q545 = 0x7f0705a7;

  public static final int q546 = 0x7f0705a8;

  public static final int q547 = 0x7f0705a9;

  public static final int q548 = 0x7f0705aa;

  public static final int q549 = 0x7f0705ab;

  public static final int q55 = 0x7f0705ac;

  public static final int q550 = 0x7f0705ad;

  public static final int q551 = 0x7f0705ae;

  public static final int q552 = 0x7f0705af;

  public static final int q553 = 0x7f0705b0;

  public static final int q554 = 0x7f0705b1;

  public static final int q555 = 0x7f0705b2;

  public static final int q556 = 0x7f0705b3;

  public static final int q557 = 0x7f0705b4;

  public static final int q558 = 0x7f0705b5;

  public static final int q559 = 0x7f0705b6;

  public static final int q56 = 0x7f0705b7;

  public static final int q560 = 0x7f0705b8;

  public static final int q561 = 0x7f0705b9;

  public static final int q562 = 0x7f0705ba;

  public static final int q563 = 0x7f0705bb;

  public static final int q564 = 0x7f0705bc;

  public static final int q565 = 0x7f0705bd;

  public static final int q566 = 0x7f0705be;

  public static final int q567 = 0x7f0705bf;

  public static final int q568 = 0x7f0705c0;

  public static final int q569 = 0x7f0705c1;

  public static final int q57 = 0x7f0705c2;

  public static final int q570 = 0x7f0705c3;

  public static final int q571 = 0x7f0705c4;

  public static final int q572 = 0x7f0705c5;

  public static final int q573 = 0x7f0705c6;

  public static final int q574 = 0x7f0705c7;

  public static final int q575 = 0x7f0705c8;

  public static final int q576 = 0x7f0705c9;

  public static final int q577 = 0x7f0705ca;

  public static final int q578 = 0x7f0705cb;

  public static final int q579 = 0x7f0705cc;

  public static final int q58 = 0x7f0705cd;

  public static final int q580 = 0x7f0705ce;

  public static final int q581 = 0x7f0705cf;

  public static final int q582 = 0x7f0705d0;

  public static final int q583 = 0x7f0705d1;

  public static final int q584 = 0x7f0705d2;

  public static final int q585 = 0x7f0705d3;

  public static final int q586 = 0x7f0705d4;

  public static final int q587 = 0x7f0705d5;

  public static final int q588 = 0x7f0705d6;

  public static final int q589 = 0x7f0705d7;

  public static final int q59 = 0x7f0705d8;

  public static final int q590 = 0x7f0705d9;

  public static final int q591 = 0x7f0705da;

  public static final int q592 = 0x7f0705db;

  public static final int q593 = 0x7f0705dc;

  public static final int q594 = 0x7f0705dd;

  public static final int q595 = 0x7f0705de;

  public static final int q596 = 0x7f0705df;

  public static final int q597 = 0x7f0705e0;

  public static final int q598 = 0x7f0705e1;

  public static final int q599 = 0x7f0705e2;

  /**
   * q6 comes after q599 at 0x7f0705e3, one above q599's 0x7f0705e2.
   */
  public static final int q6 = 0x7f0705e3;

  public static final int q60 = 0x7f0705e4;

  public static final int q600 = 0x7f0705e5;

  public static final int q601 = 0x7f0705e6;

  public static final int q602 = 0x7f0705e7;

  public static final int q603 = 0x7f0705e8;

  public static final int q604 = 0x7f0705e9;

  public static final int q605 = 0x7f0705ea;

  public static final int q606 = 0x7f0705eb;

  public static final int q607 = 0x7f0705ec;

  public static final int q608 = 0x7f0705ed;

  public static final int q609 = 0x7f0705ee;

  public static final int q61 = 0x7f0705ef;

  public static final int q610 = 0x7f0705f0;

  public static final int q611 = 0x7f0705f1;

  public static final int q612 = 0x7f0705f2;

  public static final int q613 = 0x7f0705f3;

  public static final int q614 = 0x7f0705f4;

  public static final int q615 = 0x7f0705f5;

  public static final int q616 = 0x7f0705f6;

  public static final int q617 = 0x7f0705f7;

  public static final int q618 = 0x7f0705f8;

  public static final int q619 = 0x7f0705f9;

  public static final int q62 = 0x7f0705fa;

  public static final int q620 = 0x7f0705fb;

  public static final int q621 = 0x7f0705fc;

  public static final int q622 = 0x7f0705fd;

  public static final int q623 = 0x7f0705fe;

  public static final int q624 = 0x7f0705ff;

  public static final int q625 = 0x7f070600;

  public static final int q626 = 0x7f070601;

  public static final int q627 = 0x7f070602;

  public static final int q628 = 0x7f070603;

  public static final int q629 = 0x7f070604;

  public static final int q63 = 0x7f070605;

  public static final int q630 = 0x7f070606;

  public static final int q631 = 0x7f070607;

  public static final int q632 = 0x7f070608;

  public static final int q633 = 0x7f070609;

  public static final int q634 = 0x7f07060a;

  public static final int q635 = 0x7f07060b;

  public static final int q636 = 0x7f07060c;

  public static final int q637 = 0x7f07060d;

  public static final int q638 = 0x7f07060e;

  public static final int q639 = 0x7f07060f;

  public static final int q64 = 0x7f070610;

  public static final int q640 = 0x7f070611;

  public static final int q641 = 0x7f070612;

  public static final int q642 = 0x7f070613;

  public static final int q643 = 0x7f070614;

  public static final int q644 = 0x7f070615;

  public static final int q645 = 0x7f070616;

  public static final int q646 = 0x7f070617;

  public static final int q647 = 0x7f070618;

  public static final int q648 = 0x7f070619;

  public static final int q649 = 0x7f07061a;

  public static final int q65 = 0x7f07061b;

  public static final int q650 = 0x7f07061c;

  public static final int q651 = 0x7f07061d;

  public static final int q652 = 0x7f07061e;

  public static final int q653 = 0x7f07061f;

  public static final int q654 = 0x7f070620;

  public static final int q655 = 0x7f070621;

  public static final int q656 = 0x7f070622;

  public static final int q657 = 0x7f070623;

  public static final int q658 = 0x7f070624;

  public static final int q659 = 0x7f070625;

  public static final int q66 = 0x7f070626;

  public static final int q660 = 0x7f070627;

  public static final int q661 = 0x7f070628;

  public static final int q662 = 0x7f070629;

  public static final int q663 = 0x7f07062a;

  public static final int q664 = 0x7f07062b;

  public static final int q665 = 0x7f07062c;

  public static final int q666 = 0x7f07062d;

  public static final int q667 = 0x7f07062e;

  public static final int q668 = 0x7f07062f;

  public static final int q669 = 0x7f070630;

  public static final int q67 = 0x7f070631;

  public static final int q670 = 0x7f070632;

  public static final int q671 = 0x7f070633;

  public static final int q672 = 0x7f070634;

  public static final int q673 = 0x7f070635;

  public static final int q674 = 0x7f070636;

  public static final int q675 = 0x7f070637;

  public static final int q676 = 0x7f070638;

  public static final int q677 = 0x7f070639;

  public static final int q678 = 0x7f07063a;

  public static final int q679 = 0x7f07063b;

  public static final int q68 = 0x7f07063c;

  public static final int q680 = 0x7f07063d;

  public static final int q681 = 0x7f07063e;

  public static final int q682 = 0x7f07063f;

  public static final int q683 = 0x7f070640;

  public static final int q684 = 0x7f070641;

  public static final int q685 = 0x7f070642;

  public static final int q686 = 0x7f070643;

  public static final int q687 = 0x7f070644;

  public static final int q688 = 0x7f070645;

  public static final int q689 = 0x7f070646;

  public static final int q69 = 0x7f070647;

  public static final int q690 = 0x7f070648;

  public static final int q691 = 0x7f070649;

  public static final int q692 = 0x7f07064a;

  public static final int q693 = 0x7f07064b;

  public static final int q694 = 0x7f07064c;

  public static final int q695 = 0x7f07064d;

  public static final int q696 = 0x7f07064e;

  public static final int q697 = 0x7f07064f;

  public static final int q698 = 0x7f070650;

  public static final int q699 = 0x7f070651;

  /**
   * q7 comes after q699 at 0x7f070652, one above q699's 0x7f070651.
   */
  public static final int q7 = 0x7f070652;

  public static final int q70 = 0x7f070653;

  public static final int q700 = 0x7f070654;

  public static final int q701 = 0x7f070655;

  public static final int q702 = 0x7f070656;

  public static final int q703 = 0x7f070657;

  public static final int q704 = 0x7f070658;

  public static final int q705 = 0x7f070659;

  public static final int q706 = 0x7f07065a;

  public static final int q707 = 0x7f07065b;

  public static final int q708 = 0x7f07065c;

  public static final int q709 = 0x7f07065d;

  public static final int q71 = 0x7f07065e;

  public static final int q710 = 0x7f07065f;

  public static final int q711 = 0x7f070660;

  public static final int q712 = 0x7f070661;

  public static final int q713 = 0x7f070662;

  public static final int q714 = 0x7f070663;

  public static final int q715 = 0x7f070664;

  public static final int q716 = 0x7f070665;

  public static final int q717 = 0x7f070666;

  public static final int q718 = 0x7f070667;

  public static final int q719 = 0x7f070668;

  public static final int q72 = 0x7f070669;

  public static final int q720 = 0x7f07066a;

  public static final int q721 = 0x7f07066b;

  public static final int q722 = 0x7f07066c;

  public static final int q723 = 0x7f07066d;

  public static final int q724 = 0x7f07066e;

  public static final int q725 = 0x7f07066f;

  public static final int q726 = 0x7f070670;

  public static final int q727 = 0x7f070671;

  public static final int q728 = 0x7f070672;

  public static final int q729 = 0x7f070673;

  public static final int q73 = 0x7f070674;

  public static final int q730 = 0x7f070675;

  public static final int q731 = 0x7f070676;

  public static final int q732 = 0x7f070677;

  public static final int q733 = 0x7f070678;

  public static final int q734 = 0x7f070679;

  public static final int q735 = 0x7f07067a;

  public static final int q736 = 0x7f07067b;

  public static final int q737 = 0x7f07067c;

  public static final int q738 = 0x7f07067d;

  public static final int q739 = 0x7f07067e;

  public static final int q74 = 0x7f07067f;

  public static final int q740 = 0x7f070680;

  public static final int q741 = 0x7f070681;

  public static final int q742 = 0x7f070682;

  public static final int q743 = 0x7f070683;

  public static final int q744 = 0x7f070684;

  public static final int q745 = 0x7f070685;

  public static final int q746 = 0x7f070686;

  public static final int q747 = 0x7f070687;

  public static final int q748 = 0x7f070688;

  public static final int q749 = 0x7f070689;

  /**
   * The second field without an initializer. Like q135, it is set in the static block, is not a
   * compile-time constant, and is read at run time when used elsewhere, which starts this class's
   * initialization.
   */
  public static final int q75;

  /**
   * q749 is 0x7f070689 and q750 is 0x7f07068b, so the 0x7f07068a assigned to q75 in the static
   * block fills the single step between them.
   */
  public static final int q750 = 0x7f07068b;

  public static final int q751 = 0x7f07068c;

  public static final int q752 = 0x7f07068d;

  public static final int q753 = 0x7f07068e;

  public static final int q754 = 0x7f07068f;

  public static final int q755 = 0x7f070690;

  public static final int q756 = 0x7f070691;

  public static final int q757 = 0x7f070692;

  public static final int q758 = 0x7f070693;

  public static final int q759 = 0x7f070694;

  public static final int q76 = 0x7f070695;

  public static final int q760 = 0x7f070696;

  public static final int q761 = 0x7f070697;

  public static final int q762 = 0x7f070698;

  public static final int q763 = 0x7f070699;

  public static final int q764 = 0x7f07069a;

  public static final int q765 = 0x7f07069b;

  public static final int q766 = 0x7f07069c;

  public static final int q767 = 0x7f07069d;

  public static final int q768 = 0x7f07069e;

  public static final int q769 = 0x7f07069f;

  public static final int q77 = 0x7f0706a0;

  public static final int q770 = 0x7f0706a1;

  public static final int q771 = 0x7f0706a2;

  public static final int q772 = 0x7f0706a3;

  public static final int q773 = 0x7f0706a4;

  public static final int q774 = 0x7f0706a5;

  public static final int q775 = 0x7f0706a6;

  public static final int q776 = 0x7f0706a7;

  public static final int q777 = 0x7f0706a8;

  public static final int q778 = 0x7f0706a9;

  public static final int q779 = 0x7f0706aa;

  public static final int q78 = 0x7f0706ab;

  public static final int q780 = 0x7f0706ac;

  public static final int q781 = 0x7f0706ad;

  public static final int q782 = 0x7f0706ae;

  public static final int q783 = 0x7f0706af;

  public static final int q784 = 0x7f0706b0;

  public static final int q785 = 0x7f0706b1;

  public static final int q786 = 0x7f0706b2;

  public static final int q787 = 0x7f0706b3;

  public static final int q788 = 0x7f0706b4;

  public static final int q789 = 0x7f0706b5;

  public static final int q79 = 0x7f0706b6;

  public static final int q790 = 0x7f0706b7;

  public static final int q791 = 0x7f0706b8;

  public static final int q792 = 0x7f0706b9;

  public static final int q793 = 0x7f0706ba;

  public static final int q794 = 0x7f0706bb;

  public static final int q795 = 0x7f0706bc;

  public static final int q796 = 0x7f0706bd;

  public static final int q797 = 0x7f0706be;

  public static final int q798 = 0x7f0706bf;

  public static final int q799 = 0x7f0706c0;

  /**
   * q8 comes after q799 at 0x7f0706c1, one above q799's 0x7f0706c0.
   */
  public static final int q8 = 0x7f0706c1;

  public static final int q80 = 0x7f0706c2;

  public static final int q800 = 0x7f0706c3;

  public static final int q801 = 0x7f0706c4;

  public static final int q802 = 0x7f0706c5;

  public static final int q803 = 0x7f0706c6;

  public static final int q804 = 0x7f0706c7;

  public static final int q805 = 0x7f0706c8;

  public static final int q806 = 0x7f0706c9;

  public static final int q807 = 0x7f0706ca;

  public static final int q808 = 0x7f0706cb;

  public static final int q809 = 0x7f0706cc;

  public static final int q81 = 0x7f0706cd;

  public static final int q810 = 0x7f0706ce;

  public static final int q811 = 0x7f0706cf;

  public static final int q812 = 0x7f0706d0;

  public static final int q813 = 0x7f0706d1;

  public static final int q814 = 0x7f0706d2;

  public static final int q815 = 0x7f0706d3;

  public static final int q816 = 0x7f0706d4;

  public static final int q817 = 0x7f0706d5;

  public static final int q818 = 0x7f0706d6;

  public static final int q819 = 0x7f0706d7;

  public static final int q82 = 0x7f0706d8;

  public static final int q820 = 0x7f0706d9;

  public static final int q821 = 0x7f0706da;

  public static final int q822 = 0x7f0706db;

  public static final int q823 = 0x7f0706dc;

  public static final int q824 = 0x7f0706dd;

  public static final int q825 = 0x7f0706de;

  public static final int q826 = 0x7f0706df;

  public static final int q827 = 0x7f0706e0;

  public static final int q828 = 0x7f0706e1;

  public static final int q829 = 0x7f0706e2;

  public static final int q83 = 0x7f0706e3;

  public static final int q830 = 0x7f0706e4;

  public static final int q831 = 0x7f0706e5;

  public static final int q832 = 0x7f0706e6;

  public static final int q833 = 0x7f0706e7;

  public static final int q834 = 0x7f0706e8;

  public static final int q835 = 0x7f0706e9;

  public static final int q836 = 0x7f0706ea;

  public static final int q837 = 0x7f0706eb;

  public static final int q838 = 0x7f0706ec;

  public static final int q839 = 0x7f0706ed;

  /**
   * This q84 is a different field from _q84 at the top of the class. They differ only by the
   * leading underscore and hold unrelated values, 0x7f0706ee here against 0x7f070000 there.
   */
  public static final int q84 = 0x7f0706ee;

  public static final int q840 = 0x7f0706ef;

  public static final int q841 = 0x7f0706f0;

  public static final int q842 = 0x7f0706f1;

  public static final int q843 = 0x7f0706f2;

  public static final int q844 = 0x7f0706f3;

  public static final int q845 = 0x7f0706f4;

  public static final int q846 = 0x7f0706f5;

  public static final int q847 = 0x7f0706f6;

  public static final int q848 = 0x7f0706f7;

  public static final int q849 = 0x7f0706f8;

  public static final int q85 = 0x7f0706f9;

  public static final int q850 = 0x7f0706fa;

  public static final int q851 = 0x7f0706fb;

  public static final int q852 = 0x7f0706fc;

  public static final int q853 = 0x7f0706fd;

  public static final int q854 = 0x7f0706fe;

  public static final int q855 = 0x7f0706ff;

  public static final int q856 = 0x7f070700;

  public static final int q857 = 0x7f070701;

  public static final int q858 = 0x7f070702;

  public static final int q859 = 0x7f070703;

  public static final int q86 = 0x7f070704;

  public static final int q860 = 0x7f070705;

  public static final int q861 = 0x7f070706;

  public static final int q862 = 0x7f070707;

  public static final int q863 = 0x7f070708;

  public static final int q864 = 0x7f070709;

  public static final int q865 = 0x7f07070a;

  public static final int q866 = 0x7f07070b;

  public static final int q867 = 0x7f07070c;

  public static final int q868 = 0x7f07070d;

  public static final int q869 = 0x7f07070e;

  public static final int q87 = 0x7f07070f;

  public static final int q870 = 0x7f070710;

  public static final int q871 = 0x7f070711;

  public static final int q872 = 0x7f070712;

  public static final int q873 = 0x7f070713;

  public static final int q874 = 0x7f070714;

  public static final int q875 = 0x7f070715;

  public static final int q876 = 0x7f070716;

  public static final int q877 = 0x7f070717;

  public static final int q878 = 0x7f070718;

  public static final int q879 = 0x7f070719;

  public static final int q88 = 0x7f07071a;

  public static final int q880 = 0x7f07071b;

  public static final int q881 = 0x7f07071c;

  public static final int q882 = 0x7f07071d;

  public static final int q883 = 0x7f07071e;

  public static final int q884 = 0x7f07071f;

  public static final int q885 = 0x7f070720;

  public static final int q886 = 0x7f070721;

  public static final int q887 = 0x7f070722;

  public static final int q888 = 0x7f070723;

  public static final int q889 = 0x7f070724;

  public static final int q89 = 0x7f070725;

  public static final int q890 = 0x7f070726;

  public static final int q891 = 0x7f070727;

  public static final int q892 = 0x7f070728;

  public static final int q893 = 0x7f070729;

  public static final int q894 = 0x7f07072a;

  public static final int q895 = 0x7f07072b;

  public static final int q896 = 0x7f07072c;

  public static final int q897 = 0x7f07072d;

  public static final int q898 = 0x7f07072e;

  public static final int q899 = 0x7f07072f;

  /**
   * q9 comes after q899 at 0x7f070730, one above q899's 0x7f07072f. The q90 and q900 names that
   * follow keep the character ordering to the end of the block.
   */
  public static final int q9 = 0x7f070730;

  public static final int q90 = 0x7f070731;

  public static final int q900 = 0x7f070732;

  public static final int q901 = 0x7f070733;

  public static final int q902 = 0x7f070734;

  public static final int q903 = 0x7f070735;

  public static final int q904 = 0x7f070736;

  public static final int q905 = 0x7f070737;

  public static final int q906 = 0x7f070738;

  public static final int q907 = 0x7f070739;

  public static final int q908 = 0x7f07073a;

  public static final int q909 = 0x7f07073b;

  public static final int q91 = 0x7f07073c;

  public static final int q910 = 0x7f07073d;

  public static final int q911 = 0x7f07073e;

  public static final int q912 = 0x7f07073f;

  public static final int q913 = 0x7f070740;

  public static final int q914 = 0x7f070741;

  public static final int q915 = 0x7f070742;

  public static final int q916 = 0x7f070743;

  public static final int q917 = 0x7f070744;

  public static final int q918 = 0x7f070745;

  public static final int q919 = 0x7f070746;

  public static final int q92 = 0x7f070747;

  public static final int q920 = 0x7f070748;

  public static final int q921 = 0x7f070749;

  public static final int q922 = 0x7f07074a;

  public static final int q923 = 0x7f07074b;

  public static final int q924 = 0x7f07074c;

  public static final int q925 = 0x7f07074d;

  public static final int q926 = 0x7f07074e;

  public static final int q927 = 0x7f07074f;

  public static final int q928 = 0x7f070750;

  public static final int q929 = 0x7f070751;

  public static final int q93 = 0x7f070752;

  public static final int q930 = 0x7f070753;

  public static final int q931 = 0x7f070754;

  public static final int q932 = 0x7f070755;

  public static final int q933 = 0x7f070756;

  public static final int q934 = 0x7f070757;

  public static final int q935 = 0x7f070758;

  public static final int q936 = 0x7f070759;

  public static final int q937 = 0x7f07075a;

  public static final int q938 = 0x7f07075b;

  public static final int q939 = 0x7f07075c;

  public static final int q94 = 0x7f07075d;

  public static final int q940 = 0x7f07075e;

  public static final int q941 = 0x7f07075f;

  public static final int q942 = 0x7f070760;

  public static final int q943 = 0x7f070761;

  public static final int q944 = 0x7f070762;

  public static final int q945 = 0x7f070763;

  public static final int q946 = 0x7f070764;

  public static final int q947 = 0x7f070765;

  public static final int q948 = 0x7f070766;

  public static final int q949 = 0x7f070767;

  public static final int q95 = 0x7f070768;

  public static final int q950 = 0x7f070769;

  public static final int q951 = 0x7f07076a;

  public static final int q952 = 0x7f07076b;

  public static final int q953 = 0x7f07076c;

  public static final int q954 = 0x7f07076d;

  public static final int q955 = 0x7f07076e;

  public static final int q956 = 0x7f07076f;

  public static final int q957 = 0x7f070770;

  public static final int q958 = 0x7f070771;

  public static final int q959 = 0x7f070772;

  public static final int q96 = 0x7f070773;

  public static final int q960 = 0x7f070774;

  public static final int q961 = 0x7f070775;

  public static final int q962 = 0x7f070776;

  public static final int q963 = 0x7f070777;

  public static final int q964 = 0x7f070778;

  public static final int q965 = 0x7f070779;

  public static final int q966 = 0x7f07077a;

  public static final int q967 = 0x7f07077b;

  public static final int q968 = 0x7f07077c;

  public static final int q969 = 0x7f07077d;

  public static final int q97 = 0x7f07077e;

  public static final int q970 = 0x7f07077f;

  public static final int q971 = 0x7f070780;

  public static final int q972 = 0x7f070781;

  public static final int q973 = 0x7f070782;

  public static final int q974 = 0x7f070783;

  public static final int q975 = 0x7f070784;

  public static final int q976 = 0x7f070785;

  public static final int q977 = 0x7f070786;

  public static final int q978 = 0x7f070787;

  public static final int q979 = 0x7f070788;

  public static final int q98 = 0x7f070789;

  public static final int q980 = 0x7f07078a;

  public static final int q981 = 0x7f07078b;

  public static final int q982 = 0x7f07078c;

  public static final int q983 = 0x7f07078d;

  public static final int q984 = 0x7f07078e;

  public static final int q985 = 0x7f07078f;

  public static final int q986 = 0x7f070790;

  public static final int q987 = 0x7f070791;

  public static final int q988 = 0x7f070792;

  public static final int q989 = 0x7f070793;

  public static final int q99 = 0x7f070794;

  public static final int q990 = 0x7f070795;

  public static final int q991 = 0x7f070796;

  public static final int q992 = 0x7f070797;

  public static final int q993 = 0x7f070798;

  public static final int q994 = 0x7f070799;

  public static final int q995 = 0x7f07079a;

  public static final int q996 = 0x7f07079b;

  public static final int q997 = 0x7f07079c;

  public static final int q998 = 0x7f07079d;

  /**
   * Ends the q block with the highest q value, 0x7f07079e. The next field is an ordinary name
   * starting with t, and its value jumps to 0x7f0707e1.
   */
  public static final int q999 = 0x7f07079e;

  /**
   * The last run of named fields goes from 0x7f0707e1 to 0x7f0707e8, one step per field.
   * tooltip_y_offset_non_touch comes before tooltip_y_offset_touch because 'n' sorts before 't'.
   */
  public static final int tooltip_corner_radius = 0x7f0707e1;

  public static final int tooltip_horizontal_padding = 0x7f0707e2;

  public static final int tooltip_margin = 0x7f0707e3;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f0707e4;

  public static final int tooltip_precise_anchor_threshold = 0x7f0707e5;

  public static final int tooltip_vertical_padding = 0x7f0707e6;

  public static final int tooltip_y_offset_non_touch = 0x7f0707e7;

  public static final int tooltip_y_offset_touch = 0x7f0707e8;

  static {
    // Gives q135 its value during class initialization. This is the value that sits between q134
    // and q136. The assignment runs once, and from then on the blank final field cannot be
    // reassigned.
    q135 = 0x7f0703de;
    // Gives q75 its value during class initialization, the step between q749 and q750. Until this
    // block has run, nothing can observe the field, because reading it triggers initialization
    // first.
    q75 = 0x7f07068a;
  }

  /**
   * Private and empty, so the class can be used only through its static fields and no instance can
   * be created from outside it.
   */
  private R$dimen() {}
}
