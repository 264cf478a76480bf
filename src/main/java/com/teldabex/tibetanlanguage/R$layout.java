/*
 * Gives every layout resource packaged with the app a named int constant, so code that inflates a
 * view tree or sets screen content refers to a layout by a checked Java name rather than by a
 * string looked up at run time. All fields share one package byte and one type byte, and only the
 * low 16-bit entry index differs. That index rises by one from 0x0000 at the first field to 0x026c
 * at the last, so no two fields carry the same ID. Nothing here reads or writes the fields; the
 * class is a fixed table that callers only read, and its private constructor leaves the static
 * fields as the only way in.
 */
package com.teldabex.tibetanlanguage;

/**
 * Holds one int ID for each layout resource in the com.teldabex.tibetanlanguage package, for use
 * wherever a layout is inflated or set as content. Every value follows the Android resource ID
 * layout 0xPPTTEEEE. PP is the package byte (0x7f for the app's own package), TT is the type byte
 * (here always 0x0d for layouts), and EEEE is the entry index within that type. The class only
 * holds constants and has no state, so it can be read from any thread.
 */
public final class R$layout {
  /**
   * Entry 0x0000 is the first index of the layout type. Split as the class comment describes,
   * 0x7f0d0000 gives package 0x7f, type 0x0d and entry 0, and it equals 2131558400 in decimal.
   * Because 0x7f has its top bit clear, every ID here is a positive int. None of them is 0, the
   * value Android uses to mean no resource. The two leading underscores belong to the resource
   * name and must be kept exactly when referring to this field.
   */
  public static final int __arcore_education = 0x7f0d0000;

  /**
   * To pull the parts out of any ID in this class, use id & 0xffff for the entry and (id >>> 16) &
   * 0xff for the type. For this field, 0x7f0d0001 & 0xffff gives 1, and (0x7f0d0001 >>> 16) & 0xff
   * gives 0x0d. The names starting with abc_ form one unbroken run from here to abc_tooltip at
   * entry 0x1c, which is 28 in decimal.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0001;

  /**
   * Each field is static final with a constant initializer, so Java copies the number itself into
   * every class that uses it rather than reading this field at run time. A caller compiled against
   * one value keeps that value until the caller itself is compiled again. A changed ID here
   * therefore reaches other classes only when they are rebuilt too.
   */
  public static final int abc_action_bar_up_container = 0x7f0d0002;

  public static final int abc_action_menu_item_layout = 0x7f0d0003;

  public static final int abc_action_menu_layout = 0x7f0d0004;

  public static final int abc_action_mode_bar = 0x7f0d0005;

  public static final int abc_action_mode_close_item_material = 0x7f0d0006;

  public static final int abc_activity_chooser_view = 0x7f0d0007;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;

  /**
   * Entry 0x000a is decimal 10 and directly follows 0x0009. The hex digits a to f are ordinary
   * parts of the index, so comparing or sorting these IDs as plain ints gives the same order in
   * which they appear here.
   */
  public static final int abc_alert_dialog_material = 0x7f0d000a;

  public static final int abc_alert_dialog_title_material = 0x7f0d000b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d000c;

  public static final int abc_dialog_title_material = 0x7f0d000d;

  public static final int abc_expanded_menu_layout = 0x7f0d000e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d000f;

  public static final int abc_list_menu_item_icon = 0x7f0d0010;

  public static final int abc_list_menu_item_layout = 0x7f0d0011;

  public static final int abc_list_menu_item_radio = 0x7f0d0012;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;

  public static final int abc_popup_menu_item_layout = 0x7f0d0014;

  public static final int abc_screen_content_include = 0x7f0d0015;

  public static final int abc_screen_simple = 0x7f0d0016;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;

  public static final int abc_screen_toolbar = 0x7f0d0018;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;

  public static final int abc_search_view = 0x7f0d001a;

  public static final int abc_select_dialog_material = 0x7f0d001b;

  public static final int abc_tooltip = 0x7f0d001c;

  /**
   * The activity_ names begin here at entry 0x1d (29) and run to activity_word_translate at 0x49
   * (73), 45 fields in a row. This field and activity_chat_ai at 0x20 are separate entries even
   * though they use the same words. Each caller must name the exact one it means, because passing
   * the other loads a different layout without raising any error.
   */
  public static final int activity_ai_chat = 0x7f0d001d;

  public static final int activity_camera_home = 0x7f0d001e;

  public static final int activity_camera_translate = 0x7f0d001f;

  public static final int activity_chat_ai = 0x7f0d0020;

  public static final int activity_edit_trans_result = 0x7f0d0021;

  public static final int activity_endisable_service = 0x7f0d0022;

  public static final int activity_favorites_manager = 0x7f0d0023;

  public static final int activity_files_home = 0x7f0d0024;

  public static final int activity_fullscreen = 0x7f0d0025;

  public static final int activity_home = 0x7f0d0026;

  /**
   * An ID like this is what Activity.setContentView(int) or LayoutInflater.inflate(int, ViewGroup,
   * boolean) expects. Android looks the number up in the app's resource table. If no layout entry
   * matches, the call throws Resources.NotFoundException and does not fall back to any default
   * layout.
   */
  public static final int activity_main = 0x7f0d0027;

  public static final int activity_media_album = 0x7f0d0028;

  public static final int activity_my_home = 0x7f0d0029;

  public static final int activity_offline_home = 0x7f0d002a;

  public static final int activity_picking_file = 0x7f0d002b;

  public static final int activity_picture_trans = 0x7f0d002c;

  public static final int activity_picture_trans_history = 0x7f0d002d;

  public static final int activity_picture_trans_result = 0x7f0d002e;

  public static final int activity_rectification_edit_data = 0x7f0d002f;

  public static final int activity_remote_detection = 0x7f0d0030;

  public static final int activity_scan_qrcode = 0x7f0d0031;

  public static final int activity_simul_frame = 0x7f0d0032;

  public static final int activity_simul_interpret = 0x7f0d0033;

  public static final int activity_simultaneous_home = 0x7f0d0034;

  /**
   * This field at 0x35 and activity_simultaneous_home at 0x34 are neighbours whose names differ
   * only by the trailing digit. Nothing in the class ties them together. Moving a screen from one
   * to the other means passing the other constant, and both stay valid IDs for as long as both
   * fields exist.
   */
  public static final int activity_simultaneous_home2 = 0x7f0d0035;

  public static final int activity_temp = 0x7f0d0036;

  public static final int activity_text_2_voice = 0x7f0d0037;

  /**
   * activity_text_his at 0x38 and the next field, activity_text_history at 0x39, are likewise two
   * independent entries. A shared prefix in two names never implies a shared or related value.
   */
  public static final int activity_text_his = 0x7f0d0038;

  public static final int activity_text_history = 0x7f0d0039;

  public static final int activity_text_home = 0x7f0d003a;

  public static final int activity_text_home_nation = 0x7f0d003b;

  public static final int activity_text_recognition = 0x7f0d003c;

  public static final int activity_text_tran_result = 0x7f0d003d;

  public static final int activity_text_trans = 0x7f0d003e;

  public static final int activity_text_translate = 0x7f0d003f;

  public static final int activity_tranlate_result_camera = 0x7f0d0040;

  public static final int activity_translate_result_edit = 0x7f0d0041;

  public static final int activity_translate_result_textfile = 0x7f0d0042;

  public static final int activity_voice_first_aid_kit = 0x7f0d0043;

  public static final int activity_voice_play_setting = 0x7f0d0044;

  public static final int activity_voice_trans = 0x7f0d0045;

  public static final int activity_web_home = 0x7f0d0046;

  public static final int activity_web_trans = 0x7f0d0047;

  public static final int activity_welcome = 0x7f0d0048;

  public static final int activity_word_translate = 0x7f0d0049;

  /**
   * Entry 0x4a is decimal 74, so the full ID 0x7f0d004a is 2131558400 + 74 = 2131558474. Adding
   * the entry index to the base 0x7f0d0000 is the quickest way to get the decimal form of any ID
   * in this class, for example when matching a number printed as a plain int.
   */
  public static final int adapter_puzzle_item = 0x7f0d004a;

  public static final int album_adapter = 0x7f0d004b;

  public static final int album_fragment_image_preview = 0x7f0d004c;

  public static final int album_pop = 0x7f0d004d;

  public static final int album_title_image_list = 0x7f0d004e;

  public static final int album_vh_record_empty = 0x7f0d004f;

  public static final int album_vm = 0x7f0d0050;

  public static final int album_vm_check = 0x7f0d0051;

  public static final int album_vm_media = 0x7f0d0052;

  /**
   * aty_homevoice at 0x53 and aty_two_homevoice at 0x54 are consecutive but unrelated as values.
   * The index records only the position in this list, not any link between the two layouts.
   */
  public static final int aty_homevoice = 0x7f0d0053;

  public static final int aty_two_homevoice = 0x7f0d0054;

  public static final int authsdk_dialog_layout = 0x7f0d0055;

  public static final int authsdk_loading_dialog_layout = 0x7f0d0056;

  /**
   * banner at 0x57 and wenld_banner at 0x268 share a word in their names but are distinct IDs, 529
   * entries apart. Their distance says nothing about how the two layouts relate to each other.
   */
  public static final int banner = 0x7f0d0057;

  public static final int better_base_activity = 0x7f0d0058;

  /**
   * Several loading layouts exist under different names: this one at 0x59, dialog_loading at 0x9b
   * and loading_wait_dialog at 0x197. Each is its own entry, so swapping one for another at a call
   * site changes which layout is inflated.
   */
  public static final int better_dialog_loading = 0x7f0d0059;

  public static final int better_fragment_base = 0x7f0d005a;

  public static final int better_fragment_module = 0x7f0d005b;

  public static final int better_fragment_web = 0x7f0d005c;

  public static final int better_layout_fragment_base = 0x7f0d005d;

  public static final int better_quick_toast = 0x7f0d005e;

  public static final int better_view_error = 0x7f0d005f;

  public static final int better_view_loading = 0x7f0d0060;

  public static final int brvah_quick_view_load_more = 0x7f0d0061;

  /**
   * cashier_banner_layout at 0x62, fragment_2_cashier at 0xcb, fragment_cashier_new at 0xdb and
   * layout_cashier_order at 0x17f all mention the same word but are scattered across the table. A
   * search by word in the names is the way to find related fields, not a range of IDs.
   */
  public static final int cashier_banner_layout = 0x7f0d0062;

  public static final int common_view_cst_top_bar = 0x7f0d0063;

  public static final int common_view_imagetextview = 0x7f0d0064;

  public static final int custom_dialog = 0x7f0d0065;

  public static final int default_indicator = 0x7f0d0066;

  /**
   * The design_ fields run from entry 0x67 (103) to design_text_input_start_icon at 0x75 (117), 15
   * fields. Like the abc_, material_ and mtrl_ groups, they share the type byte 0x0d with every
   * other name here. So nothing in the ID itself separates one group from another.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0067;

  public static final int design_bottom_sheet_dialog = 0x7f0d0068;

  public static final int design_layout_snackbar = 0x7f0d0069;

  public static final int design_layout_snackbar_include = 0x7f0d006a;

  public static final int design_layout_tab_icon = 0x7f0d006b;

  public static final int design_layout_tab_text = 0x7f0d006c;

  public static final int design_menu_item_action_area = 0x7f0d006d;

  public static final int design_navigation_item = 0x7f0d006e;

  public static final int design_navigation_item_header = 0x7f0d006f;

  public static final int design_navigation_item_separator = 0x7f0d0070;

  public static final int design_navigation_item_subheader = 0x7f0d0071;

  public static final int design_navigation_menu = 0x7f0d0072;

  public static final int design_navigation_menu_item = 0x7f0d0073;

  public static final int design_text_input_end_icon = 0x7f0d0074;

  public static final int design_text_input_start_icon = 0x7f0d0075;

  /**
   * The dialog_ names start at 0x76 (118) and end with dialog_wheel_new at 0xc7 (199), 82 fields
   * and the largest prefix group before the fragment_ names. Pairs such as dialog_comfirm_layout
   * at 0x7d with dialog_comfirm_new_layout at 0x7e, and dialog_rename at 0xae with
   * dialog_rename_new at 0xaf, are separate entries in every case.
   */
  public static final int dialog_add_picture = 0x7f0d0076;

  public static final int dialog_ai_pop_item = 0x7f0d0077;

  public static final int dialog_ai_setting = 0x7f0d0078;

  public static final int dialog_album_trans = 0x7f0d0079;

  public static final int dialog_camera_guide = 0x7f0d007a;

  public static final int dialog_camera_hint = 0x7f0d007b;

  public static final int dialog_clear_water_mark = 0x7f0d007c;

  public static final int dialog_comfirm_layout = 0x7f0d007d;

  public static final int dialog_comfirm_new_layout = 0x7f0d007e;

  public static final int dialog_common = 0x7f0d007f;

  public static final int dialog_common_tip = 0x7f0d0080;

  public static final int dialog_common_title_tip = 0x7f0d0081;

  public static final int dialog_contact = 0x7f0d0082;

  public static final int dialog_create_folder = 0x7f0d0083;

  public static final int dialog_create_mark = 0x7f0d0084;

  public static final int dialog_discount = 0x7f0d0085;

  public static final int dialog_download_ar = 0x7f0d0086;

  public static final int dialog_drag_tip = 0x7f0d0087;

  public static final int dialog_edit_water_mark_text = 0x7f0d0088;

  public static final int dialog_edit_word = 0x7f0d0089;

  public static final int dialog_editor_new = 0x7f0d008a;

  public static final int dialog_error_content = 0x7f0d008b;

  public static final int dialog_error_correction_example = 0x7f0d008c;

  public static final int dialog_export_pdf = 0x7f0d008d;

  public static final int dialog_file_record_menu = 0x7f0d008e;

  public static final int dialog_file_sort = 0x7f0d008f;

  public static final int dialog_filter = 0x7f0d0090;

  public static final int dialog_free_error_correction = 0x7f0d0091;

  public static final int dialog_guide_image = 0x7f0d0092;

  public static final int dialog_hint_multiple = 0x7f0d0093;

  public static final int dialog_id_free = 0x7f0d0094;

  public static final int dialog_image_count_loading = 0x7f0d0095;

  public static final int dialog_image_type = 0x7f0d0096;

  public static final int dialog_input_area = 0x7f0d0097;

  public static final int dialog_input_password = 0x7f0d0098;

  public static final int dialog_language = 0x7f0d0099;

  public static final int dialog_language_setting = 0x7f0d009a;

  public static final int dialog_loading = 0x7f0d009b;

  public static final int dialog_loading_camera = 0x7f0d009c;

  public static final int dialog_make_id_photo_loading = 0x7f0d009d;

  public static final int dialog_new_language_selecte = 0x7f0d009e;

  public static final int dialog_no_payment = 0x7f0d009f;

  public static final int dialog_no_support_ar = 0x7f0d00a0;

  public static final int dialog_ocr = 0x7f0d00a1;

  public static final int dialog_ocr_first_guide = 0x7f0d00a2;

  public static final int dialog_pdf_adjust_direction = 0x7f0d00a3;

  public static final int dialog_pdf_adjust_size = 0x7f0d00a4;

  public static final int dialog_pdf_open_vip = 0x7f0d00a5;

  public static final int dialog_pdf_settings = 0x7f0d00a6;

  public static final int dialog_pdf_share = 0x7f0d00a7;

  public static final int dialog_permission_set = 0x7f0d00a8;

  public static final int dialog_progress_d = 0x7f0d00a9;

  public static final int dialog_protocol = 0x7f0d00aa;

  public static final int dialog_puzzle_type = 0x7f0d00ab;

  public static final int dialog_rating = 0x7f0d00ac;

  public static final int dialog_record_menu = 0x7f0d00ad;

  public static final int dialog_rename = 0x7f0d00ae;

  public static final int dialog_rename_new = 0x7f0d00af;

  /**
   * Three neighbouring entries, 0xb0, 0xb1 and 0xb2, share the dialog_retain prefix. The suffix
   * alone decides which layout a caller gets, and the IDs carry no ranking among them beyond their
   * order in the list.
   */
  public static final int dialog_retain = 0x7f0d00b0;

  public static final int dialog_retain_high = 0x7f0d00b1;

  public static final int dialog_retain_nwe = 0x7f0d00b2;

  public static final int dialog_select_country = 0x7f0d00b3;

  public static final int dialog_select_lang = 0x7f0d00b4;

  public static final int dialog_select_language_layout = 0x7f0d00b5;

  public static final int dialog_set_pdf_pwd = 0x7f0d00b6;

  public static final int dialog_share_layout = 0x7f0d00b7;

  public static final int dialog_share_layout2 = 0x7f0d00b8;

  public static final int dialog_share_type = 0x7f0d00b9;

  public static final int dialog_so_download_progress = 0x7f0d00ba;

  public static final int dialog_sort_files_layout = 0x7f0d00bb;

  public static final int dialog_tips_common = 0x7f0d00bc;

  public static final int dialog_tong_setting = 0x7f0d00bd;

  public static final int dialog_tran_result = 0x7f0d00be;

  public static final int dialog_tran_select_lang = 0x7f0d00bf;

  public static final int dialog_trans_select_lang = 0x7f0d00c0;

  public static final int dialog_trial = 0x7f0d00c1;

  public static final int dialog_tryout = 0x7f0d00c2;

  public static final int dialog_voice_edit_layout = 0x7f0d00c3;

  public static final int dialog_voice_guidance = 0x7f0d00c4;

  public static final int dialog_water_mark_setting = 0x7f0d00c5;

  public static final int dialog_wheel = 0x7f0d00c6;

  public static final int dialog_wheel_new = 0x7f0d00c7;

  public static final int durban_activity_photobox = 0x7f0d00c8;

  public static final int durban_crop_view = 0x7f0d00c9;

  public static final int files_select_file_layout = 0x7f0d00ca;

  /**
   * The fragment_ names run from entry 0xcb (203) to entry 0x141 (321), 119 fields, the biggest
   * prefix group in the class. Inflating any of them goes through the same resource-table lookup
   * as an activity layout and fails the same way if the ID matches no layout entry.
   */
  public static final int fragment_2_cashier = 0x7f0d00cb;

  public static final int fragment_about_us = 0x7f0d00cc;

  public static final int fragment_add_image = 0x7f0d00cd;

  public static final int fragment_add_scan_image = 0x7f0d00ce;

  public static final int fragment_ai_trans = 0x7f0d00cf;

  public static final int fragment_ar_measure_length = 0x7f0d00d0;

  public static final int fragment_area_measure = 0x7f0d00d1;

  public static final int fragment_arengine_measure = 0x7f0d00d2;

  public static final int fragment_auth_login = 0x7f0d00d3;

  public static final int fragment_auto_measure = 0x7f0d00d4;

  public static final int fragment_auto_measure_area = 0x7f0d00d5;

  public static final int fragment_auto_measure_tip = 0x7f0d00d6;

  public static final int fragment_bottomclick = 0x7f0d00d7;

  public static final int fragment_box_to_chose = 0x7f0d00d8;

  public static final int fragment_camera = 0x7f0d00d9;

  public static final int fragment_camera_counter = 0x7f0d00da;

  public static final int fragment_cashier_new = 0x7f0d00db;

  public static final int fragment_check_ar = 0x7f0d00dc;

  public static final int fragment_check_text = 0x7f0d00dd;

  public static final int fragment_common_problems = 0x7f0d00de;

  public static final int fragment_copy_and_move = 0x7f0d00df;

  public static final int fragment_create_qrcode = 0x7f0d00e0;

  public static final int fragment_create_sign = 0x7f0d00e1;

  public static final int fragment_crop = 0x7f0d00e2;

  public static final int fragment_crop_image = 0x7f0d00e3;

  public static final int fragment_crop_inner_image = 0x7f0d00e4;

  public static final int fragment_crop_more = 0x7f0d00e5;

  public static final int fragment_crop_one = 0x7f0d00e6;

  public static final int fragment_crop_ticket = 0x7f0d00e7;

  public static final int fragment_crop_tran = 0x7f0d00e8;

  public static final int fragment_custom_spec = 0x7f0d00e9;

  public static final int fragment_enlarged_photo_preview = 0x7f0d00ea;

  public static final int fragment_enlarged_photo_set_scale = 0x7f0d00eb;

  public static final int fragment_files_path = 0x7f0d00ec;

  public static final int fragment_filter_image = 0x7f0d00ed;

  public static final int fragment_folder = 0x7f0d00ee;

  public static final int fragment_home_file = 0x7f0d00ef;

  public static final int fragment_home_file_new = 0x7f0d00f0;

  public static final int fragment_home_record = 0x7f0d00f1;

  public static final int fragment_home_root = 0x7f0d00f2;

  public static final int fragment_id_photo_c = 0x7f0d00f3;

  public static final int fragment_id_photo_preview = 0x7f0d00f4;

  public static final int fragment_image_convert = 0x7f0d00f5;

  public static final int fragment_image_convert_result = 0x7f0d00f6;

  public static final int fragment_image_count_mask = 0x7f0d00f7;

  public static final int fragment_image_count_models = 0x7f0d00f8;

  public static final int fragment_image_count_preview = 0x7f0d00f9;

  public static final int fragment_img_crop = 0x7f0d00fa;

  public static final int fragment_inner_crop_one = 0x7f0d00fb;

  public static final int fragment_inner_pages_content = 0x7f0d00fc;

  public static final int fragment_inner_pages_image = 0x7f0d00fd;

  public static final int fragment_item_scan_pdf = 0x7f0d00fe;

  public static final int fragment_main_function = 0x7f0d00ff;

  /**
   * Entry 0xff (255) just before this is the largest value that fits the low byte. This field,
   * 0x7f0d0100, carries into the next byte of the entry field. The entry must therefore be read as
   * the full 16 bits with id & 0xffff. Taking only the last byte would make this field and
   * __arcore_education both look like 0x00.
   */
  public static final int fragment_make_id_photo = 0x7f0d0100;

  public static final int fragment_manager_move_file_to_folder = 0x7f0d0101;

  public static final int fragment_manager_record = 0x7f0d0102;

  public static final int fragment_measure_height = 0x7f0d0103;

  public static final int fragment_media_list = 0x7f0d0104;

  public static final int fragment_menu = 0x7f0d0105;

  public static final int fragment_merge_pdf = 0x7f0d0106;

  public static final int fragment_multiple_full_image_preview = 0x7f0d0107;

  public static final int fragment_multiple_image_ocr = 0x7f0d0108;

  public static final int fragment_multiple_image_preview = 0x7f0d0109;

  public static final int fragment_new_transform_result = 0x7f0d010a;

  public static final int fragment_ocr_result = 0x7f0d010b;

  public static final int fragment_ocr_test = 0x7f0d010c;

  public static final int fragment_office_preview = 0x7f0d010d;

  public static final int fragment_pages = 0x7f0d010e;

  public static final int fragment_pdf2html_preview = 0x7f0d010f;

  public static final int fragment_pdf2image_preview = 0x7f0d0110;

  public static final int fragment_pdf_image_preview = 0x7f0d0111;

  public static final int fragment_pdf_ocr = 0x7f0d0112;

  public static final int fragment_pdf_preview = 0x7f0d0113;

  public static final int fragment_pdf_transform_result_decryption = 0x7f0d0114;

  public static final int fragment_perm_setting = 0x7f0d0115;

  public static final int fragment_phone_login = 0x7f0d0116;

  public static final int fragment_photo_trans = 0x7f0d0117;

  public static final int fragment_photo_trans_result = 0x7f0d0118;

  public static final int fragment_phrase = 0x7f0d0119;

  public static final int fragment_picture_processing_home = 0x7f0d011a;

  public static final int fragment_picture_repair_result_preview = 0x7f0d011b;

  public static final int fragment_profile = 0x7f0d011c;

  public static final int fragment_rcticket_3000 = 0x7f0d011d;

  public static final int fragment_record_favorites = 0x7f0d011e;

  public static final int fragment_recyclerview = 0x7f0d011f;

  public static final int fragment_remake_camera = 0x7f0d0120;

  public static final int fragment_rule_measure = 0x7f0d0121;

  public static final int fragment_scan_pdf = 0x7f0d0122;

  public static final int fragment_search = 0x7f0d0123;

  public static final int fragment_search_pdf = 0x7f0d0124;

  public static final int fragment_search_spec = 0x7f0d0125;

  public static final int fragment_select_text_tran = 0x7f0d0126;

  public static final int fragment_set_sign = 0x7f0d0127;

  public static final int fragment_setting = 0x7f0d0128;

  public static final int fragment_simul_interpret = 0x7f0d0129;

  public static final int fragment_simul_interpret2 = 0x7f0d012a;

  public static final int fragment_simul_new = 0x7f0d012b;

  public static final int fragment_single_image_convert = 0x7f0d012c;

  public static final int fragment_single_image_resize = 0x7f0d012d;

  public static final int fragment_spec_info = 0x7f0d012e;

  public static final int fragment_specs = 0x7f0d012f;

  public static final int fragment_split_pdf = 0x7f0d0130;

  public static final int fragment_text_translate = 0x7f0d0131;

  public static final int fragment_ticket = 0x7f0d0132;

  public static final int fragment_tools = 0x7f0d0133;

  public static final int fragment_tools_manager = 0x7f0d0134;

  public static final int fragment_tools_search = 0x7f0d0135;

  public static final int fragment_topclick = 0x7f0d0136;

  public static final int fragment_trans_result_edit = 0x7f0d0137;

  public static final int fragment_transformer = 0x7f0d0138;

  public static final int fragment_translation_result = 0x7f0d0139;

  public static final int fragment_tutorial = 0x7f0d013a;

  public static final int fragment_upload_documents_to_translate = 0x7f0d013b;

  public static final int fragment_upload_file_to_translate = 0x7f0d013c;

  public static final int fragment_v550_puzzle = 0x7f0d013d;

  public static final int fragment_video_preview = 0x7f0d013e;

  public static final int fragment_voice_bottom = 0x7f0d013f;

  public static final int fragment_voice_trans = 0x7f0d0140;

  public static final int fragment_wechat_login = 0x7f0d0141;

  /**
   * fsdlg_permission at 0x142 and fsdlg_permission_item at 0x143 are two separate layouts. A name
   * that extends another with _item gets its own entry; it is not an offset derived from the
   * shorter name.
   */
  public static final int fsdlg_permission = 0x7f0d0142;

  public static final int fsdlg_permission_item = 0x7f0d0143;

  public static final int fsdlg_privacy = 0x7f0d0144;

  public static final int head = 0x7f0d0145;

  public static final int header_voice_record = 0x7f0d0146;

  public static final int hodler_tip_measure = 0x7f0d0147;

  public static final int home_all_title = 0x7f0d0148;

  public static final int home_icon_layout = 0x7f0d0149;

  /**
   * The item_ names fill entries 0x14a (330) to 0x176 (374), 45 fields. Because no two values
   * anywhere in this class are equal, code that needs distinct int keys per layout, such as row
   * kinds in a list, can use these IDs directly without risk of collision.
   */
  public static final int item_add_id = 0x7f0d014a;

  public static final int item_ai_answer = 0x7f0d014b;

  public static final int item_ai_chat = 0x7f0d014c;

  public static final int item_ai_chat_role = 0x7f0d014d;

  public static final int item_ai_chat_time = 0x7f0d014e;

  public static final int item_ai_chat_user = 0x7f0d014f;

  public static final int item_ai_default = 0x7f0d0150;

  public static final int item_ai_explore = 0x7f0d0151;

  public static final int item_ai_loading = 0x7f0d0152;

  public static final int item_ai_title_time = 0x7f0d0153;

  public static final int item_album_video = 0x7f0d0154;

  public static final int item_child_bottom = 0x7f0d0155;

  public static final int item_child_top = 0x7f0d0156;

  public static final int item_content_phrase = 0x7f0d0157;

  public static final int item_faq = 0x7f0d0158;

  public static final int item_foot = 0x7f0d0159;

  public static final int item_id = 0x7f0d015a;

  public static final int item_language_child = 0x7f0d015b;

  public static final int item_language_child2 = 0x7f0d015c;

  public static final int item_language_child_app = 0x7f0d015d;

  public static final int item_language_child_bottom = 0x7f0d015e;

  public static final int item_language_child_top = 0x7f0d015f;

  public static final int item_language_child_top_and_bt = 0x7f0d0160;

  public static final int item_language_group = 0x7f0d0161;

  public static final int item_language_packe = 0x7f0d0162;

  public static final int item_nowords_ocr_preview = 0x7f0d0163;

  public static final int item_pdf_size = 0x7f0d0164;

  public static final int item_phrase = 0x7f0d0165;

  public static final int item_pic_ocr_preview = 0x7f0d0166;

  public static final int item_picker = 0x7f0d0167;

  public static final int item_puzzle = 0x7f0d0168;

  public static final int item_puzzle2 = 0x7f0d0169;

  public static final int item_puzzle3 = 0x7f0d016a;

  public static final int item_puzzle_rcy = 0x7f0d016b;

  public static final int item_record_menu = 0x7f0d016c;

  public static final int item_record_type = 0x7f0d016d;

  public static final int item_result_left_layout = 0x7f0d016e;

  public static final int item_result_right_layout = 0x7f0d016f;

  public static final int item_scan_pdf = 0x7f0d0170;

  public static final int item_select_lang = 0x7f0d0171;

  public static final int item_sort_file_layout = 0x7f0d0172;

  public static final int item_tab_pdf = 0x7f0d0173;

  public static final int item_trans_lang = 0x7f0d0174;

  public static final int item_trans_record = 0x7f0d0175;

  public static final int item_words_ocr_preview = 0x7f0d0176;

  public static final int jz_dialog_brightness = 0x7f0d0177;

  public static final int jz_dialog_progress = 0x7f0d0178;

  public static final int jz_dialog_volume = 0x7f0d0179;

  public static final int jz_layout_clarity = 0x7f0d017a;

  public static final int jz_layout_clarity_item = 0x7f0d017b;

  public static final int jz_layout_std = 0x7f0d017c;

  public static final int language_select_item_layout = 0x7f0d017d;

  /**
   * The layout_ names take entries 0x17e (382) to layout_voice_play_view at 0x196 (406), 25
   * fields. layout_voice_play at 0x195 and the next field at 0x196 differ only by the _view suffix
   * and are separate IDs.
   */
  public static final int layout_audio_player = 0x7f0d017e;

  public static final int layout_cashier_order = 0x7f0d017f;

  public static final int layout_delete_service_file_tip = 0x7f0d0180;

  public static final int layout_empty = 0x7f0d0181;

  public static final int layout_format_video = 0x7f0d0182;

  public static final int layout_home_banner = 0x7f0d0183;

  public static final int layout_home_language = 0x7f0d0184;

  public static final int layout_id_photo_mask_vm = 0x7f0d0185;

  public static final int layout_item_files_path = 0x7f0d0186;

  public static final int layout_item_media_list = 0x7f0d0187;

  public static final int layout_item_picture_record = 0x7f0d0188;

  public static final int layout_language = 0x7f0d0189;

  public static final int layout_menu_text_record = 0x7f0d018a;

  public static final int layout_menu_voice_record = 0x7f0d018b;

  public static final int layout_non_full_video_player = 0x7f0d018c;

  public static final int layout_nothing = 0x7f0d018d;

  public static final int layout_search = 0x7f0d018e;

  public static final int layout_tab_item = 0x7f0d018f;

  public static final int layout_text_view = 0x7f0d0190;

  public static final int layout_title = 0x7f0d0191;

  public static final int layout_title_language = 0x7f0d0192;

  public static final int layout_toast_center = 0x7f0d0193;

  public static final int layout_top_title = 0x7f0d0194;

  public static final int layout_voice_play = 0x7f0d0195;

  public static final int layout_voice_play_view = 0x7f0d0196;

  public static final int loading_wait_dialog = 0x7f0d0197;

  /**
   * material_ fields occupy 0x198 (408) to 0x1a5 (421), 14 entries. The mtrl_ fields follow
   * straight after, from 0x1a6 (422) to 0x1c2 (450), 29 entries. Both groups sit inside the same
   * 16-bit entry range as everything else.
   */
  public static final int material_chip_input_combo = 0x7f0d0198;

  public static final int material_clock_display = 0x7f0d0199;

  public static final int material_clock_display_divider = 0x7f0d019a;

  public static final int material_clock_period_toggle = 0x7f0d019b;

  public static final int material_clock_period_toggle_land = 0x7f0d019c;

  public static final int material_clockface_textview = 0x7f0d019d;

  public static final int material_clockface_view = 0x7f0d019e;

  public static final int material_radial_view_group = 0x7f0d019f;

  public static final int material_textinput_timepicker = 0x7f0d01a0;

  public static final int material_time_chip = 0x7f0d01a1;

  public static final int material_time_input = 0x7f0d01a2;

  public static final int material_timepicker = 0x7f0d01a3;

  public static final int material_timepicker_dialog = 0x7f0d01a4;

  public static final int material_timepicker_textinput_display = 0x7f0d01a5;

  public static final int mtrl_alert_dialog = 0x7f0d01a6;

  public static final int mtrl_alert_dialog_actions = 0x7f0d01a7;

  public static final int mtrl_alert_dialog_title = 0x7f0d01a8;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d01a9;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01aa;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01ab;

  public static final int mtrl_calendar_day = 0x7f0d01ac;

  public static final int mtrl_calendar_day_of_week = 0x7f0d01ad;

  public static final int mtrl_calendar_days_of_week = 0x7f0d01ae;

  public static final int mtrl_calendar_horizontal = 0x7f0d01af;

  public static final int mtrl_calendar_month = 0x7f0d01b0;

  public static final int mtrl_calendar_month_labeled = 0x7f0d01b1;

  public static final int mtrl_calendar_month_navigation = 0x7f0d01b2;

  public static final int mtrl_calendar_months = 0x7f0d01b3;

  public static final int mtrl_calendar_vertical = 0x7f0d01b4;

  public static final int mtrl_calendar_year = 0x7f0d01b5;

  public static final int mtrl_layout_snackbar = 0x7f0d01b6;

  public static final int mtrl_layout_snackbar_include = 0x7f0d01b7;

  public static final int mtrl_navigation_rail_item = 0x7f0d01b8;

  public static final int mtrl_picker_actions = 0x7f0d01b9;

  public static final int mtrl_picker_dialog = 0x7f0d01ba;

  public static final int mtrl_picker_fullscreen = 0x7f0d01bb;

  public static final int mtrl_picker_header_dialog = 0x7f0d01bc;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d01bd;

  public static final int mtrl_picker_header_selection_text = 0x7f0d01be;

  public static final int mtrl_picker_header_title_text = 0x7f0d01bf;

  public static final int mtrl_picker_header_toggle = 0x7f0d01c0;

  public static final int mtrl_picker_text_input_date = 0x7f0d01c1;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d01c2;

  /**
   * The six notification_ fields take entries 0x1c3 (451) to 0x1c8 (456). Like the rest, they are
   * plain ints that hold no data about notifications themselves; they only name a layout entry.
   */
  public static final int notification_action = 0x7f0d01c3;

  public static final int notification_action_tombstone = 0x7f0d01c4;

  public static final int notification_template_custom_big = 0x7f0d01c5;

  public static final int notification_template_icon_group = 0x7f0d01c6;

  public static final int notification_template_part_chronometer = 0x7f0d01c7;

  public static final int notification_template_part_time = 0x7f0d01c8;

  public static final int ocr_vm_page = 0x7f0d01c9;

  public static final int pager_navigator_layout = 0x7f0d01ca;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d01cb;

  public static final int pdf_dialog_compress = 0x7f0d01cc;

  public static final int pdf_dialog_water_mark_setting = 0x7f0d01cd;

  public static final int permission_tip_layout = 0x7f0d01ce;

  public static final int permissionx_default_dialog_layout = 0x7f0d01cf;

  public static final int permissionx_permission_item = 0x7f0d01d0;

  public static final int phi_comm_error = 0x7f0d01d1;

  public static final int phi_comm_loading = 0x7f0d01d2;

  public static final int pop_camara_delay = 0x7f0d01d3;

  public static final int pop_camara_light = 0x7f0d01d4;

  public static final int pop_camera_light = 0x7f0d01d5;

  public static final int pop_corrected = 0x7f0d01d6;

  public static final int pop_correcting = 0x7f0d01d7;

  public static final int pop_crop_page_guide = 0x7f0d01d8;

  public static final int pop_error_correction = 0x7f0d01d9;

  public static final int pop_folder_menu = 0x7f0d01da;

  public static final int pop_id_more = 0x7f0d01db;

  public static final int pop_image_drag_guide = 0x7f0d01dc;

  public static final int pop_next_page = 0x7f0d01dd;

  public static final int pop_privacty_check_tip = 0x7f0d01de;

  public static final int pop_record_ocr_type = 0x7f0d01df;

  public static final int pop_select_unit = 0x7f0d01e0;

  public static final int pop_sign_color = 0x7f0d01e1;

  public static final int pop_sign_stroke = 0x7f0d01e2;

  public static final int pop_take_photo_tip = 0x7f0d01e3;

  public static final int pop_voice_layout = 0x7f0d01e4;

  public static final int rectification_comm_item_view = 0x7f0d01e5;

  public static final int rectification_dialog_birthday = 0x7f0d01e6;

  public static final int rectification_dialog_gender = 0x7f0d01e7;

  public static final int rectification_dialog_loading_layout = 0x7f0d01e8;

  public static final int rectification_dialog_name_rename = 0x7f0d01e9;

  public static final int rectifition_view_toast = 0x7f0d01ea;

  /**
   * The four rv_item_footer_ fields take consecutive entries 0x1eb to 0x1ee (491 to 494). Code
   * that picks a footer by state has to map each state to one of these names itself, because the
   * IDs carry no state value of their own.
   */
  public static final int rv_item_footer_error = 0x7f0d01eb;

  public static final int rv_item_footer_loading = 0x7f0d01ec;

  public static final int rv_item_footer_nomoredata = 0x7f0d01ed;

  public static final int rv_item_footer_normal = 0x7f0d01ee;

  public static final int sceneform_plane_discovery_layout = 0x7f0d01ef;

  public static final int sceneform_ux_fragment_layout = 0x7f0d01f0;

  public static final int select_dialog_item_material = 0x7f0d01f1;

  public static final int select_dialog_multichoice_material = 0x7f0d01f2;

  public static final int select_dialog_singlechoice_material = 0x7f0d01f3;

  public static final int sensors_analytics_debug_mode_dialog_content = 0x7f0d01f4;

  public static final int sensors_analytics_dialog_loading = 0x7f0d01f5;

  public static final int sensors_analytics_verification_code = 0x7f0d01f6;

  public static final int share_item_layout = 0x7f0d01f7;

  public static final int share_item_layout2 = 0x7f0d01f8;

  /**
   * simple_adapter_vh_empty, _fail and _loading sit at 0x1f9, 0x1fa and 0x1fb. Other empty-state
   * layouts such as layout_empty at 0x181 and vh_pages_empty at 0x21b are separate entries, so
   * choosing among them is a matter of naming the field.
   */
  public static final int simple_adapter_vh_empty = 0x7f0d01f9;

  public static final int simple_adapter_vh_fail = 0x7f0d01fa;

  public static final int simple_adapter_vh_loading = 0x7f0d01fb;

  public static final int sp_item_dropdown = 0x7f0d01fc;

  public static final int sp_item_select = 0x7f0d01fd;

  public static final int space_vm = 0x7f0d01fe;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d01ff;

  /**
   * Entry 0x200 is exactly 512, and the test_ fields continue to test_toolbar_surface at 0x209.
   * Being constant expressions, these fields and all others here are legal as case labels when a
   * switch chooses behaviour from a layout ID, for example case R$layout.test_toolbar.
   */
  public static final int test_action_chip = 0x7f0d0200;

  public static final int test_chip_zero_corner_radius = 0x7f0d0201;

  public static final int test_design_checkbox = 0x7f0d0202;

  public static final int test_design_radiobutton = 0x7f0d0203;

  public static final int test_navigation_bar_item_layout = 0x7f0d0204;

  public static final int test_reflow_chipgroup = 0x7f0d0205;

  public static final int test_toolbar = 0x7f0d0206;

  public static final int test_toolbar_custom_background = 0x7f0d0207;

  public static final int test_toolbar_elevation = 0x7f0d0208;

  public static final int test_toolbar_surface = 0x7f0d0209;

  public static final int text_home_layout = 0x7f0d020a;

  public static final int text_record_longclick_item = 0x7f0d020b;

  public static final int text_trans_item = 0x7f0d020c;

  public static final int text_trans_item_novoice = 0x7f0d020d;

  /**
   * Five text_view_ fields take entries 0x20e to 0x212 (526 to 530). The names differ only in
   * their middle words, so each is told apart by its full name alone.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0d020e;

  public static final int text_view_with_line_height_from_layout = 0x7f0d020f;

  public static final int text_view_with_line_height_from_style = 0x7f0d0210;

  public static final int text_view_with_theme_line_height = 0x7f0d0211;

  public static final int text_view_without_line_height = 0x7f0d0212;

  public static final int title_layout = 0x7f0d0213;

  public static final int title_layout2 = 0x7f0d0214;

  /**
   * toast_layout, toast_layout_custom, toast_layout_error and toast_layout_success use 0x215 to
   * 0x218. Other toast layouts, such as better_quick_toast at 0x5e, layout_toast_center at 0x193
   * and view_toast at 0x228, sit elsewhere in the table, so they are not grouped by ID.
   */
  public static final int toast_layout = 0x7f0d0215;

  public static final int toast_layout_custom = 0x7f0d0216;

  public static final int toast_layout_error = 0x7f0d0217;

  public static final int toast_layout_success = 0x7f0d0218;

  public static final int txt_share_pop = 0x7f0d0219;

  public static final int vh_folder_record_empty = 0x7f0d021a;

  public static final int vh_pages_empty = 0x7f0d021b;

  public static final int vh_pages_error = 0x7f0d021c;

  public static final int vh_record_empty_small = 0x7f0d021d;

  public static final int vh_record_emptynew = 0x7f0d021e;

  public static final int view_excel_toggle_button = 0x7f0d021f;

  public static final int view_expland_menu = 0x7f0d0220;

  public static final int view_ocr_scan = 0x7f0d0221;

  public static final int view_ocr_toogle_button = 0x7f0d0222;

  public static final int view_scan = 0x7f0d0223;

  /**
   * The four view_shadow_yd fields differ only by their final digit and take consecutive entries
   * 0x224 to 0x227, so yd1 plus 3 happens to equal yd4. Code should still name each field and not
   * add offsets, since that relation holds only for this list and not for any API.
   */
  public static final int view_shadow_yd1 = 0x7f0d0224;

  public static final int view_shadow_yd2 = 0x7f0d0225;

  public static final int view_shadow_yd3 = 0x7f0d0226;

  public static final int view_shadow_yd4 = 0x7f0d0227;

  public static final int view_toast = 0x7f0d0228;

  public static final int view_voice_play = 0x7f0d0229;

  /**
   * The vm_ names run from 0x22a (554) to vm_user_evaluate at 0x262 (610), 57 fields, the
   * second-largest prefix group after fragment_. Pairs such as vm_ticket_tail at 0x25d and
   * vm_ticket_tail_0 at 0x25e again stay independent entries.
   */
  public static final int vm_a4_image = 0x7f0d022a;

  public static final int vm_ai_item_module = 0x7f0d022b;

  public static final int vm_apply_item_title = 0x7f0d022c;

  public static final int vm_common_fun = 0x7f0d022d;

  public static final int vm_convert = 0x7f0d022e;

  public static final int vm_edit_ticket_extra_info = 0x7f0d022f;

  public static final int vm_edit_ticket_info = 0x7f0d0230;

  public static final int vm_empty_card_ticket = 0x7f0d0231;

  public static final int vm_home_func = 0x7f0d0232;

  public static final int vm_home_item_1 = 0x7f0d0233;

  public static final int vm_home_item_2 = 0x7f0d0234;

  public static final int vm_home_record = 0x7f0d0235;

  public static final int vm_home_record_nosuccess = 0x7f0d0236;

  public static final int vm_home_tools_group_1 = 0x7f0d0237;

  public static final int vm_home_tools_group_2 = 0x7f0d0238;

  public static final int vm_home_tools_group_title = 0x7f0d0239;

  public static final int vm_home_tools_new = 0x7f0d023a;

  public static final int vm_home_tools_normal = 0x7f0d023b;

  public static final int vm_home_tools_normal_new = 0x7f0d023c;

  public static final int vm_home_tools_table = 0x7f0d023d;

  public static final int vm_home_tools_title = 0x7f0d023e;

  public static final int vm_hot_fun = 0x7f0d023f;

  public static final int vm_id_photo_bg = 0x7f0d0240;

  public static final int vm_image_compress = 0x7f0d0241;

  public static final int vm_image_count_model = 0x7f0d0242;

  public static final int vm_item_file_sort = 0x7f0d0243;

  public static final int vm_item_filter = 0x7f0d0244;

  public static final int vm_item_menu = 0x7f0d0245;

  public static final int vm_item_menu_new = 0x7f0d0246;

  public static final int vm_manager_tools_common = 0x7f0d0247;

  public static final int vm_merge_pdf = 0x7f0d0248;

  public static final int vm_mine_other = 0x7f0d0249;

  public static final int vm_multiple_image = 0x7f0d024a;

  public static final int vm_package = 0x7f0d024b;

  public static final int vm_pages_content = 0x7f0d024c;

  public static final int vm_pdf2image_preview = 0x7f0d024d;

  public static final int vm_pdf_bottom_menu = 0x7f0d024e;

  public static final int vm_pdf_image = 0x7f0d024f;

  public static final int vm_privacy_policy = 0x7f0d0250;

  public static final int vm_scale = 0x7f0d0251;

  public static final int vm_search_func = 0x7f0d0252;

  public static final int vm_search_history = 0x7f0d0253;

  public static final int vm_search_label = 0x7f0d0254;

  public static final int vm_search_tools_normal = 0x7f0d0255;

  public static final int vm_set_sign = 0x7f0d0256;

  public static final int vm_sign = 0x7f0d0257;

  public static final int vm_sign_foot = 0x7f0d0258;

  public static final int vm_space = 0x7f0d0259;

  public static final int vm_spec_item = 0x7f0d025a;

  public static final int vm_ticket = 0x7f0d025b;

  public static final int vm_ticket_item_info = 0x7f0d025c;

  public static final int vm_ticket_tail = 0x7f0d025d;

  public static final int vm_ticket_tail_0 = 0x7f0d025e;

  public static final int vm_tips = 0x7f0d025f;

  public static final int vm_tools_menu = 0x7f0d0260;

  public static final int vm_upload_doc = 0x7f0d0261;

  public static final int vm_user_evaluate = 0x7f0d0262;

  public static final int voice_home_item_left_layout = 0x7f0d0263;

  public static final int voice_home_item_right_layout = 0x7f0d0264;

  public static final int voice_item_result_left = 0x7f0d0265;

  public static final int voice_item_result_right = 0x7f0d0266;

  public static final int voice_pop_item_layout = 0x7f0d0267;

  public static final int wenld_banner = 0x7f0d0268;

  public static final int widget_pns_action_bar = 0x7f0d0269;

  public static final int widget_pns_optional_viewgroup = 0x7f0d026a;

  public static final int widget_pns_protocol = 0x7f0d026b;

  /**
   * This is the last and largest ID: entry 0x026c is 620, so the full value is 2131558400 + 620 =
   * 2131559020. The entry field is 16 bits wide, so the layout type has room up to 0xffff before
   * an index would spill into the type byte.
   */
  public static final int zxl_capture = 0x7f0d026c;

  /**
   * Private and empty, so no instance can be created; the static fields are the only members meant
   * for use. Together with the final class modifier, this keeps the class a pure holder of
   * constants.
   */
  private R$layout() {}
}
