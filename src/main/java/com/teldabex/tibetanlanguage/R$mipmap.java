/*
 * Maps each mipmap resource name to an int id of the kind Android resource calls take, so Java
 * code can name an image by field instead of by raw number. The 1032 fields span the 1032 values
 * from 2131689472 to 2131690503, and value order follows name order: a field's value minus
 * 2131689472 is its rank among the names sorted character by character. The class holds no state
 * and runs no code. Each field is a compile-time constant read straight through the class name.
 */
package com.teldabex.tibetanlanguage;

/**
 * Declared final, so no subclass can add ids or hide these ones behind same-named fields. Callers
 * write R$mipmap.name. Because each field is a constant expression, that reference is resolved
 * when the calling class is compiled, not looked up at run time.
 */
public final class R$mipmap {
  /**
   * Lowest value in the set, and the base for ranking. ablum_unselect on the next field is
   * 2131689473, rank 1. logo further down is 2131690316, rank 2131690316 − 2131689472 = 844. Names
   * sort by character code, which is why ablum_ names come before actitity_back: 'b' (98) is below
   * 'c' (99).
   */
  public static final int ablum_select = 2131689472;

  /**
   * A static final int set from a literal is a constant expression, so javac copies the number
   * into every class that reads it, and the field may serve as a switch case label. A class
   * compiled against an older value keeps that old number until it is compiled again. Values must
   * therefore change only when the whole program is rebuilt together.
   */
  public static final int ablum_unselect = 2131689473;

  public static final int actitity_back = 2131689474;

  public static final int add_image = 2131689475;

  public static final int album_del_selected = 2131689476;

  public static final int album_ic_no_record = 2131689477;

  public static final int album_icon_arrow = 2131689478;

  public static final int album_icon_image_folder = 2131689479;

  public static final int album_icon_image_folder_checked = 2131689480;

  public static final int album_icon_play = 2131689481;

  public static final int album_round = 2131689482;

  /**
   * all_crop (2131689483) comes directly before all_crop_white (2131689484), because a name that
   * is a prefix of another sorts first. The same rule puts each base name right before its _white
   * form in this list, for example auto_crop and copy_unselect.
   */
  public static final int all_crop = 2131689483;

  public static final int all_crop_white = 2131689484;

  public static final int app_icon_manager = 2131689485;

  public static final int auto_crop = 2131689486;

  public static final int auto_crop_white = 2131689487;

  /**
   * back_first, back_syt_timer and back_syt_user_evaluate sit at ranks 16, 17 and 18. After the
   * shared "back_", 'f' (102) sorts below 's' (115). The two syt names then split on 't' (116)
   * against 'u' (117).
   */
  public static final int back_first = 2131689488;

  public static final int back_syt_timer = 2131689489;

  public static final int back_syt_user_evaluate = 2131689490;

  public static final int bank_demo = 2131689491;

  public static final int bank_home_camera = 2131689492;

  public static final int bg_acshier_coupon_content = 2131689493;

  public static final int bg_cashier_vip_icon = 2131689494;

  public static final int bg_discount = 2131689495;

  public static final int bg_discount_coupon = 2131689496;

  public static final int bg_home = 2131689497;

  public static final int bg_id_more = 2131689498;

  public static final int bg_lable_price_new = 2131689499;

  public static final int bg_mine_pay = 2131689500;

  public static final int bg_no_pay_quan = 2131689501;

  public static final int bg_no_pay_tips = 2131689502;

  public static final int bg_rating_img = 2131689503;

  public static final int bg_retain = 2131689504;

  public static final int bg_share_up = 2131689505;

  /**
   * bg_syt_banner1 to bg_syt_banner4 run 2131689506 to 2131689509. The trailing digit alone
   * decides the order, so the banner number and the value rise together by one.
   */
  public static final int bg_syt_banner1 = 2131689506;

  public static final int bg_syt_banner2 = 2131689507;

  public static final int bg_syt_banner3 = 2131689508;

  public static final int bg_syt_banner4 = 2131689509;

  public static final int bg_tctb1 = 2131689510;

  /**
   * Under bg_tscy_, the new_yd names (2131689511–2131689514) come first, then record_check
   * (2131689515), then the plain yd names (2131689516–2131689519). This follows 'n' < 'r' < 'y'.
   * Within each run, the bare name sorts before its 2, 3 and 4 forms.
   */
  public static final int bg_tscy_new_yd = 2131689511;

  public static final int bg_tscy_new_yd2 = 2131689512;

  public static final int bg_tscy_new_yd3 = 2131689513;

  public static final int bg_tscy_new_yd4 = 2131689514;

  public static final int bg_tscy_record_check = 2131689515;

  public static final int bg_tscy_yd = 2131689516;

  public static final int bg_tscy_yd2 = 2131689517;

  public static final int bg_tscy_yd3 = 2131689518;

  public static final int bg_tscy_yd4 = 2131689519;

  public static final int bg_voice_tips = 2131689520;

  public static final int bg_wd_vip_tips = 2131689521;

  public static final int bg_wlsyt_btn = 2131689522;

  public static final int black_back = 2131689523;

  public static final int black_edit_title = 2131689524;

  public static final int black_edit_title_white = 2131689525;

  public static final int black_feed = 2131689526;

  public static final int btn_arrow = 2131689527;

  public static final int btn_bg_discount_coupon = 2131689528;

  public static final int btn_discount_coupon = 2131689529;

  public static final int btn_discount_get = 2131689530;

  public static final int bus_demo = 2131689531;

  public static final int bus_home_camera = 2131689532;

  public static final int buy_forever_vip_btn_bg = 2131689533;

  public static final int camera_hint = 2131689534;

  public static final int camera_idcard_front = 2131689535;

  public static final int camera_idcard_national = 2131689536;

  public static final int camera_permission = 2131689537;

  public static final int car_demo = 2131689538;

  public static final int car_home_camera = 2131689539;

  public static final int cashier_back_syt_icon = 2131689540;

  public static final int cashier_envelopes = 2131689541;

  public static final int cashier_light = 2131689542;

  public static final int cashier_quan_a = 2131689543;

  public static final int cashier_quan_bg = 2131689544;

  public static final int cashier_quan_receive = 2131689545;

  public static final int cashier_quan_title = 2131689546;

  /**
   * check_btn_false (2131689547) is one below check_btn_true (2131689548) only because 'f' sorts
   * before 't'. The same holds for radio_btn_false/true, take_photo_false/true and
   * take_picture_false/true further down.
   */
  public static final int check_btn_false = 2131689547;

  public static final int check_btn_true = 2131689548;

  public static final int clear_black = 2131689549;

  public static final int clear_hint = 2131689550;

  public static final int clear_white = 2131689551;

  public static final int click_dialog_preview = 2131689552;

  public static final int close_login = 2131689553;

  public static final int compose_icon = 2131689554;

  public static final int compose_icon_white = 2131689555;

  public static final int copy_icon = 2131689556;

  public static final int copy_unselect = 2131689557;

  public static final int copy_unselect_white = 2131689558;

  public static final int corners_puzzle = 2131689559;

  public static final int coupon_150 = 2131689560;

  public static final int coupons_select = 2131689561;

  public static final int del_scan = 2131689562;

  public static final int dele = 2131689563;

  public static final int delete_file = 2131689564;

  public static final int edit_file = 2131689565;

  public static final int error_correction_example = 2131689566;

  public static final int excel_icon = 2131689567;

  public static final int expand_iv_down = 2131689568;

  public static final int expand_iv_up = 2131689569;

  public static final int file_folder = 2131689570;

  public static final int file_history = 2131689571;

  public static final int file_homepage = 2131689572;

  public static final int filter_unselect = 2131689573;

  public static final int filter_unselect_white = 2131689574;

  /**
   * The flash_ names run from flash_always (2131689575) to flash_open (2131689580).
   * flash_always_ver follows flash_always as a longer form of the same prefix. flash_off_unselect
   * comes before flash_open because 'f' (102) is below 'p' (112) at the first character where they
   * differ.
   */
  public static final int flash_always = 2131689575;

  public static final int flash_always_ver = 2131689576;

  public static final int flash_auto = 2131689577;

  public static final int flash_close = 2131689578;

  public static final int flash_off_unselect = 2131689579;

  public static final int flash_open = 2131689580;

  public static final int float_tab_bg_shadow = 2131689581;

  /**
   * The seven fyi_ names take the consecutive values 2131689582 to 2131689588, from fyi_audio to
   * fyi_vedio, in plain alphabetical order of their suffixes.
   */
  public static final int fyi_audio = 2131689582;

  public static final int fyi_doc = 2131689583;

  public static final int fyi_excel = 2131689584;

  public static final int fyi_pdf = 2131689585;

  public static final int fyi_ppt = 2131689586;

  public static final int fyi_txt = 2131689587;

  public static final int fyi_vedio = 2131689588;

  public static final int goto_my = 2131689589;

  /**
   * head_1 to head_5 take 2131689590 to 2131689594. Digits sort below letters and below '_', so a
   * numbered run like this stays contiguous and its values rise with the digit.
   */
  public static final int head_1 = 2131689590;

  public static final int head_2 = 2131689591;

  public static final int head_3 = 2131689592;

  public static final int head_4 = 2131689593;

  public static final int head_5 = 2131689594;

  /**
   * ic_2c is the first name under ic_, at 2131689595, because '2' (50) sorts below every lowercase
   * letter that starts the other ic_ suffixes.
   */
  public static final int ic_2c = 2131689595;

  public static final int ic_add_blank_n = 2131689596;

  public static final int ic_add_blank_s = 2131689597;

  public static final int ic_add_id = 2131689598;

  public static final int ic_add_image = 2131689599;

  public static final int ic_add_pdf = 2131689600;

  public static final int ic_add_sign = 2131689601;

  public static final int ic_add_sign_bg = 2131689602;

  public static final int ic_after_repair = 2131689603;

  public static final int ic_al_pay = 2131689604;

  public static final int ic_al_pay_1 = 2131689605;

  public static final int ic_aqbz = 2131689606;

  public static final int ic_audio = 2131689607;

  public static final int ic_audio_pause = 2131689608;

  public static final int ic_audio_play = 2131689609;

  public static final int ic_audio_seek_thumb = 2131689610;

  public static final int ic_back = 2131689611;

  public static final int ic_back_down = 2131689612;

  public static final int ic_back_left = 2131689613;

  public static final int ic_back_x = 2131689614;

  public static final int ic_before_repair = 2131689615;

  public static final int ic_bjsgsm = 2131689616;

  public static final int ic_blue_down = 2131689617;

  public static final int ic_btn_back = 2131689618;

  /**
   * The ic_c_ run, from ic_c_2c (2131689619) to ic_c_yc (2131689637), comes before
   * ic_camera_count_back (2131689638). After "ic_c", '_' (95) sorts below 'a' (97), so every ic_c_
   * name comes first.
   */
  public static final int ic_c_2c = 2131689619;

  public static final int ic_c_cet = 2131689620;

  public static final int ic_c_common = 2131689621;

  public static final int ic_c_fg = 2131689622;

  public static final int ic_c_gdcy = 2131689623;

  public static final int ic_c_gg = 2131689624;

  public static final int ic_c_gj = 2131689625;

  public static final int ic_c_hzqz = 2131689626;

  public static final int ic_c_jlz = 2131689627;

  public static final int ic_c_kcj = 2131689628;

  public static final int ic_c_kszjz = 2131689629;

  public static final int ic_c_lk = 2131689630;

  public static final int ic_c_pk = 2131689631;

  public static final int ic_c_qtzjz = 2131689632;

  public static final int ic_c_shcy = 2131689633;

  public static final int ic_c_tyg = 2131689634;

  public static final int ic_c_tytj = 2131689635;

  public static final int ic_c_wnzjz = 2131689636;

  public static final int ic_c_yc = 2131689637;

  public static final int ic_camera_count_back = 2131689638;

  public static final int ic_cashier_blue_forever_price = 2131689639;

  public static final int ic_cashier_x = 2131689640;

  public static final int ic_ccxg = 2131689641;

  public static final int ic_ccxg_sigle = 2131689642;

  /**
   * ic_check_mark is 2131689643. By name order the next three ids are ic_check_text (2131689644),
   * ic_check_text_white (2131689645) and ic_chose_text (2131689646), because "check" sorts before
   * "chose" ('e' below 'o').
   */
  public static final int ic_check_mark = 2131689643;

  /**
   * Its value 2131689646 is one above ic_check_text_white, in keeping with name order, even though
   * this field is written above the two ic_check_text fields. Going by each value, not by position
   * in the listing, keeps the rank rule intact: 2131689646 − 2131689472 = 174.
   */
  public static final int ic_chose_text = 2131689646;

  public static final int ic_check_text = 2131689644;

  public static final int ic_check_text_white = 2131689645;

  /**
   * ic_clear (2131689647) directly precedes ic_clear_press (2131689648), the prefix-first rule
   * again. ic_common_error then follows, since 'l' sorts below 'o'.
   */
  public static final int ic_clear = 2131689647;

  public static final int ic_clear_press = 2131689648;

  public static final int ic_common_error = 2131689649;

  public static final int ic_completed = 2131689650;

  public static final int ic_copy_text = 2131689651;

  public static final int ic_corrected_pop_triangle = 2131689652;

  public static final int ic_correction_done = 2131689653;

  public static final int ic_correction_red_point = 2131689654;

  public static final int ic_correction_vip = 2131689655;

  public static final int ic_coupon_close = 2131689656;

  public static final int ic_create_folder = 2131689657;

  public static final int ic_crown = 2131689658;

  public static final int ic_cyzjz = 2131689659;

  public static final int ic_del_pwd = 2131689660;

  public static final int ic_delete = 2131689661;

  public static final int ic_delete_warning = 2131689662;

  public static final int ic_demo_bg = 2131689663;

  public static final int ic_demo_text_bg = 2131689664;

  public static final int ic_discount_close = 2131689665;

  public static final int ic_down_arrows = 2131689666;

  public static final int ic_drag = 2131689667;

  public static final int ic_drtpsb = 2131689668;

  public static final int ic_drypfy = 2131689669;

  public static final int ic_drypzwz = 2131689670;

  public static final int ic_edit_lang_arrow = 2131689671;

  public static final int ic_enlarged_px = 2131689672;

  public static final int ic_error_correction = 2131689673;

  public static final int ic_error_correction_example_close = 2131689674;

  public static final int ic_error_correction_pop_video = 2131689675;

  public static final int ic_error_correction_tip_triangle = 2131689676;

  public static final int ic_error_correction_white = 2131689677;

  public static final int ic_excel = 2131689678;

  public static final int ic_fgjs = 2131689679;

  public static final int ic_file_sort = 2131689680;

  public static final int ic_func_item_select = 2131689681;

  public static final int ic_func_upgrade = 2131689682;

  public static final int ic_fy = 2131689683;

  public static final int ic_gdcy = 2131689684;

  public static final int ic_ggjs = 2131689685;

  public static final int ic_hbzpss = 2131689686;

  public static final int ic_heic_2_other = 2131689687;

  public static final int ic_holder_light = 2131689688;

  public static final int ic_home = 2131689689;

  public static final int ic_home_banner = 2131689690;

  /**
   * The ic_home_ names span 2131689689 (ic_home) to 2131689728 (ic_home_zwsb). Inside that span
   * the ic_home_tools_ run fills 2131689703 to 2131689723. That is 21 names, because 2131689723 −
   * 2131689703 + 1 = 21.
   */
  public static final int ic_home_bgsb = 2131689691;

  public static final int ic_home_dwsb = 2131689692;

  public static final int ic_home_file_search = 2131689693;

  public static final int ic_home_free = 2131689694;

  public static final int ic_home_hhsb = 2131689695;

  public static final int ic_home_more = 2131689696;

  public static final int ic_home_pdfgj = 2131689697;

  public static final int ic_home_rp_x = 2131689698;

  public static final int ic_home_scsb = 2131689699;

  public static final int ic_home_sgsb = 2131689700;

  public static final int ic_home_sm_coupon = 2131689701;

  public static final int ic_home_sxsb = 2131689702;

  /**
   * First of the 21 ic_home_tools_ fields. Their suffixes sort alphabetically, so bgsb is lowest
   * at 2131689703 and zjgl is highest at 2131689723.
   */
  public static final int ic_home_tools_bgsb = 2131689703;

  public static final int ic_home_tools_excelzpdf = 2131689704;

  public static final int ic_home_tools_free_mark = 2131689705;

  public static final int ic_home_tools_pdfjiam = 2131689706;

  public static final int ic_home_tools_pdfjiem = 2131689707;

  public static final int ic_home_tools_pdfjsy = 2131689708;

  public static final int ic_home_tools_pdfqm = 2131689709;

  public static final int ic_home_tools_pdftcc = 2131689710;

  public static final int ic_home_tools_pdftfx = 2131689711;

  public static final int ic_home_tools_pdfys = 2131689712;

  public static final int ic_home_tools_pdfzexcel = 2131689713;

  public static final int ic_home_tools_pdfzhtml = 2131689714;

  public static final int ic_home_tools_pdfzppt = 2131689715;

  public static final int ic_home_tools_pdfztp = 2131689716;

  public static final int ic_home_tools_pdfztxt = 2131689717;

  public static final int ic_home_tools_pdfzwd = 2131689718;

  public static final int ic_home_tools_pptzpdf = 2131689719;

  public static final int ic_home_tools_ptsz = 2131689720;

  public static final int ic_home_tools_tpzpdf = 2131689721;

  public static final int ic_home_tools_wdzpdf = 2131689722;

  public static final int ic_home_tools_zjgl = 2131689723;

  /**
   * ic_home_white (2131689724) follows the whole ic_home_tools_ run because 'w' sorts after 't'.
   * The ic_home_ entries after it (wjsm, wnsb, zjgl, zwsb) continue in alphabetical order.
   */
  public static final int ic_home_white = 2131689724;

  public static final int ic_home_wjsm = 2131689725;

  public static final int ic_home_wnsb = 2131689726;

  public static final int ic_home_zjgl = 2131689727;

  public static final int ic_home_zwsb = 2131689728;

  public static final int ic_hot = 2131689729;

  public static final int ic_html = 2131689730;

  public static final int ic_htzlsm = 2131689731;

  public static final int ic_hzqz = 2131689732;

  public static final int ic_id_copy = 2131689733;

  public static final int ic_id_delete = 2131689734;

  public static final int ic_id_edit = 2131689735;

  public static final int ic_id_free_check = 2131689736;

  public static final int ic_id_mark = 2131689737;

  public static final int ic_id_more = 2131689738;

  public static final int ic_id_photo_banner_1 = 2131689739;

  public static final int ic_id_photo_banner_2 = 2131689740;

  public static final int ic_id_photo_mask = 2131689741;

  public static final int ic_id_share = 2131689742;

  public static final int ic_id_star = 2131689743;

  public static final int ic_image = 2131689744;

  public static final int ic_image_convert_delete = 2131689745;

  public static final int ic_image_load_failed = 2131689746;

  public static final int ic_image_resize_mid = 2131689747;

  public static final int ic_image_type_arrow = 2131689748;

  public static final int ic_jc_vip = 2131689749;

  public static final int ic_jlz = 2131689750;

  public static final int ic_jpg_2_png = 2131689751;

  public static final int ic_jt = 2131689752;

  public static final int ic_kcjjs = 2131689753;

  public static final int ic_kszjz = 2131689754;

  /**
   * ic_launcher is 2131689755, rank 2131689755 − 2131689472 = 283.
   */
  public static final int ic_launcher = 2131689755;

  public static final int ic_left_and_right = 2131689756;

  public static final int ic_light_auto = 2131689757;

  public static final int ic_light_off = 2131689758;

  public static final int ic_light_on = 2131689759;

  public static final int ic_list_language = 2131689760;

  public static final int ic_lkjs = 2131689761;

  public static final int ic_long_press_close = 2131689762;

  public static final int ic_lzpxf = 2131689763;

  public static final int ic_main_func_next = 2131689764;

  public static final int ic_main_function_album = 2131689765;

  public static final int ic_main_function_x = 2131689766;

  public static final int ic_manage_folder = 2131689767;

  public static final int ic_mhrlxf = 2131689768;

  public static final int ic_mine_login_type_wx = 2131689769;

  public static final int ic_more_func = 2131689770;

  public static final int ic_more_un_func = 2131689771;

  public static final int ic_new_user_count_down_ms = 2131689772;

  public static final int ic_new_user_count_down_s = 2131689773;

  /**
   * ic_next_n (2131689774) is one below ic_next_s (2131689775) because 'n' sorts before 's'. The
   * same _n-then-_s adjacency holds for ic_pay_select, ic_pre, ic_privacy_checkbox, ic_reundo,
   * ic_scale, ic_sign_delete and ic_undo below.
   */
  public static final int ic_next_n = 2131689774;

  public static final int ic_next_s = 2131689775;

  public static final int ic_no_record = 2131689776;

  public static final int ic_no_record_old = 2131689777;

  public static final int ic_one_key_warning = 2131689778;

  public static final int ic_p2d_arrow = 2131689779;

  public static final int ic_page_indicator = 2131689780;

  public static final int ic_page_indicator_focused = 2131689781;

  public static final int ic_pay_select_n = 2131689782;

  public static final int ic_pay_select_s = 2131689783;

  public static final int ic_pdf = 2131689784;

  public static final int ic_pdf_decrypt = 2131689785;

  /**
   * Six direction ids from 2131689786 to 2131689791. auto, horizontal and vertical appear in
   * alphabetical order, each as an _n and _s pair, so every pair shares one suffix and sits on
   * adjacent values.
   */
  public static final int ic_pdf_direction_auto_n = 2131689786;

  public static final int ic_pdf_direction_auto_s = 2131689787;

  public static final int ic_pdf_direction_horizontal_n = 2131689788;

  public static final int ic_pdf_direction_horizontal_s = 2131689789;

  public static final int ic_pdf_direction_vertical_n = 2131689790;

  public static final int ic_pdf_direction_vertical_s = 2131689791;

  public static final int ic_pdf_jm_vip = 2131689792;

  public static final int ic_pdfcf = 2131689793;

  public static final int ic_pdfhb = 2131689794;

  public static final int ic_pdfjiem = 2131689795;

  public static final int ic_pdftqtp = 2131689796;

  public static final int ic_picture_album = 2131689797;

  public static final int ic_picture_history = 2131689798;

  public static final int ic_pjsm = 2131689799;

  public static final int ic_pkjs = 2131689800;

  public static final int ic_png_2_jpg = 2131689801;

  public static final int ic_ppt = 2131689802;

  public static final int ic_pre_n = 2131689803;

  public static final int ic_pre_s = 2131689804;

  public static final int ic_privacy_checkbox_n = 2131689805;

  public static final int ic_privacy_checkbox_s = 2131689806;

  public static final int ic_profile_arrow = 2131689807;

  public static final int ic_profile_avatar = 2131689808;

  public static final int ic_profile_gywm = 2131689809;

  public static final int ic_profile_jjb = 2131689810;

  public static final int ic_profile_lxfy = 2131689811;

  public static final int ic_profile_lxkf = 2131689812;

  public static final int ic_profile_scj = 2131689813;

  public static final int ic_profile_sz = 2131689814;

  public static final int ic_profile_tjys = 2131689815;

  public static final int ic_profile_update = 2131689816;

  public static final int ic_profile_vip = 2131689817;

  public static final int ic_profile_yjfk = 2131689818;

  public static final int ic_puzzle_item_control = 2131689819;

  public static final int ic_puzzle_item_delete = 2131689820;

  public static final int ic_pwd_show = 2131689821;

  public static final int ic_pwd_show_2 = 2131689822;

  public static final int ic_pzsbwz = 2131689823;

  public static final int ic_qtzjz = 2131689824;

  public static final int ic_raw_2_other = 2131689825;

  public static final int ic_red_pack = 2131689826;

  public static final int ic_redo = 2131689827;

  public static final int ic_retain_close = 2131689828;

  public static final int ic_reundo_n = 2131689829;

  public static final int ic_reundo_s = 2131689830;

  public static final int ic_rotate_left = 2131689831;

  public static final int ic_save = 2131689832;

  public static final int ic_sbewm = 2131689833;

  public static final int ic_scale_n = 2131689834;

  public static final int ic_scale_s = 2131689835;

  public static final int ic_scewm = 2131689836;

  public static final int ic_search = 2131689837;

  public static final int ic_search_grey = 2131689838;

  public static final int ic_shcy = 2131689839;

  public static final int ic_sign = 2131689840;

  public static final int ic_sign_color = 2131689841;

  public static final int ic_sign_delete_n = 2131689842;

  public static final int ic_sign_delete_s = 2131689843;

  public static final int ic_sign_item_delete = 2131689844;

  public static final int ic_sign_stroke = 2131689845;

  public static final int ic_sign_view_delete = 2131689846;

  public static final int ic_sign_view_resize = 2131689847;

  public static final int ic_sjzysm = 2131689848;

  public static final int ic_smjs = 2131689849;

  public static final int ic_spec_waring = 2131689850;

  public static final int ic_spsyfy = 2131689851;

  public static final int ic_spsyzwz = 2131689852;

  /**
   * The ic_stroke_ names run from 2131689853 to 2131689858. Size words order as big < middle <
   * small alphabetically ('b' < 'm' < 's'), and each gives an _n then _s pair.
   */
  public static final int ic_stroke_big_n = 2131689853;

  public static final int ic_stroke_big_s = 2131689854;

  public static final int ic_stroke_middle_n = 2131689855;

  public static final int ic_stroke_middle_s = 2131689856;

  public static final int ic_stroke_small_n = 2131689857;

  public static final int ic_stroke_small_s = 2131689858;

  public static final int ic_switch_facing = 2131689859;

  public static final int ic_sy_left = 2131689860;

  public static final int ic_sy_right = 2131689861;

  public static final int ic_syt_bzgj = 2131689862;

  public static final int ic_syt_pzfy = 2131689863;

  public static final int ic_syt_spfy = 2131689864;

  public static final int ic_syt_tscy = 2131689865;

  public static final int ic_syt_wbfy = 2131689866;

  public static final int ic_syt_wdfy = 2131689867;

  public static final int ic_syt_ypfy = 2131689868;

  public static final int ic_syt_yyfy = 2131689869;

  public static final int ic_t_extract_image = 2131689870;

  public static final int ic_t_pdf_merge = 2131689871;

  public static final int ic_t_pdf_split = 2131689872;

  public static final int ic_tab_camera_selected = 2131689873;

  public static final int ic_tab_camera_unselected = 2131689874;

  public static final int ic_tab_mine_selector = 2131689875;

  public static final int ic_tab_mine_unselector = 2131689876;

  public static final int ic_tab_voice_selected = 2131689877;

  public static final int ic_tab_voice_unselected = 2131689878;

  public static final int ic_take_photo_pop_triangle = 2131689879;

  public static final int ic_tbs_copy = 2131689880;

  public static final int ic_tbs_share = 2131689881;

  public static final int ic_tbs_translate = 2131689882;

  public static final int ic_tools_area_measure = 2131689883;

  public static final int ic_tools_banner = 2131689884;

  public static final int ic_tools_pzfy = 2131689885;

  public static final int ic_tools_sxsb = 2131689886;

  public static final int ic_tools_tpzwd = 2131689887;

  public static final int ic_tpgjx = 2131689888;

  public static final int ic_tpwsfd = 2131689889;

  public static final int ic_tpys = 2131689890;

  public static final int ic_tpys_sigle = 2131689891;

  public static final int ic_trans = 2131689892;

  public static final int ic_trans_down = 2131689893;

  public static final int ic_trans_dx = 2131689894;

  public static final int ic_trial_dialog_close = 2131689895;

  public static final int ic_try = 2131689896;

  public static final int ic_tscy = 2131689897;

  public static final int ic_txt = 2131689898;

  public static final int ic_tygjs = 2131689899;

  public static final int ic_tytj = 2131689900;

  /**
   * ic_undo (2131689901) precedes ic_undo_n (2131689902) and ic_undo_s (2131689903). The bare name
   * is a prefix of both, so it sorts first.
   */
  public static final int ic_undo = 2131689901;

  public static final int ic_undo_n = 2131689902;

  public static final int ic_undo_s = 2131689903;

  public static final int ic_untscy = 2131689904;

  public static final int ic_up_arrows = 2131689905;

  public static final int ic_upload = 2131689906;

  /**
   * The four ic_v550_ names take 2131689907 to 2131689910. After "ic_v", the digit '5' sorts below
   * any letter, so they come before ic_vector and ic_vedio.
   */
  public static final int ic_v550_more_scan = 2131689907;

  public static final int ic_v550_qq_scan = 2131689908;

  public static final int ic_v550_search_black = 2131689909;

  public static final int ic_v550_wx_scan = 2131689910;

  public static final int ic_vector = 2131689911;

  public static final int ic_vedio = 2131689912;

  public static final int ic_vip = 2131689913;

  /**
   * The ic_water_mark_ names fill 2131689914 to 2131689929, 16 values. Colour pairs (black, blue,
   * orange, red, white) each give _n then _s. delete, edit, setting_close, setting_confirm,
   * setting_edit and top_shadow fall between them purely by alphabetical position.
   */
  public static final int ic_water_mark_black_n = 2131689914;

  public static final int ic_water_mark_black_s = 2131689915;

  public static final int ic_water_mark_blue_n = 2131689916;

  public static final int ic_water_mark_blue_s = 2131689917;

  public static final int ic_water_mark_delete = 2131689918;

  public static final int ic_water_mark_edit = 2131689919;

  public static final int ic_water_mark_orange_n = 2131689920;

  public static final int ic_water_mark_orange_s = 2131689921;

  public static final int ic_water_mark_red_n = 2131689922;

  public static final int ic_water_mark_red_s = 2131689923;

  public static final int ic_water_mark_setting_close = 2131689924;

  public static final int ic_water_mark_setting_confirm = 2131689925;

  public static final int ic_water_mark_setting_edit = 2131689926;

  public static final int ic_water_mark_top_shadow = 2131689927;

  public static final int ic_water_mark_white_n = 2131689928;

  public static final int ic_water_mark_white_s = 2131689929;

  /**
   * ic_watermark_bg (2131689930) comes after every ic_water_mark_ name. At the ninth character '_'
   * (95) meets 'm' (109), and '_' sorts first.
   */
  public static final int ic_watermark_bg = 2131689930;

  public static final int ic_wbfy = 2131689931;

  public static final int ic_wbfy_file = 2131689932;

  public static final int ic_wdfy = 2131689933;

  public static final int ic_wedding_mask = 2131689934;

  public static final int ic_wntpzh = 2131689935;

  public static final int ic_wnzjz = 2131689936;

  public static final int ic_word = 2131689937;

  public static final int ic_wx_pay = 2131689938;

  public static final int ic_wx_pay_1 = 2131689939;

  public static final int ic_xr_mark = 2131689940;

  /**
   * ic_xz (2131689941) precedes ic_xz2 (2131689942), because a prefix always sorts before any
   * longer name it starts.
   */
  public static final int ic_xz = 2131689941;

  public static final int ic_xz2 = 2131689942;

  public static final int ic_yc = 2131689943;

  public static final int ic_ydts = 2131689944;

  public static final int ic_yyslj = 2131689945;

  public static final int ic_zn_mark = 2131689946;

  public static final int ic_zpsm = 2131689947;

  /**
   * ico_bofang (2131689948) opens the ico_ names, which all come after the last ic_ name (ic_zpsm,
   * 2131689947). At the third character, '_' (95) is below 'o' (111).
   */
  public static final int ico_bofang = 2131689948;

  public static final int ico_first_camera = 2131689949;

  public static final int ico_first_change = 2131689950;

  public static final int ico_first_close = 2131689951;

  public static final int ico_first_more = 2131689952;

  public static final int ico_first_more_select = 2131689953;

  public static final int ico_first_speeck = 2131689954;

  public static final int ico_first_speeck_close = 2131689955;

  public static final int ico_first_sy = 2131689956;

  public static final int ico_first_sy_select = 2131689957;

  public static final int ico_first_tech = 2131689958;

  public static final int ico_first_text = 2131689959;

  public static final int ico_first_text_select = 2131689960;

  /**
   * The ico_flag_ run fills 2131689961 to 2131689982, which is 22 values, with suffixes in
   * alphabetical order from ar to th.
   */
  public static final int ico_flag_ar = 2131689961;

  public static final int ico_flag_cn = 2131689962;

  public static final int ico_flag_ctl = 2131689963;

  public static final int ico_flag_da = 2131689964;

  public static final int ico_flag_de = 2131689965;

  public static final int ico_flag_el = 2131689966;

  public static final int ico_flag_en = 2131689967;

  public static final int ico_flag_es = 2131689968;

  public static final int ico_flag_fi = 2131689969;

  public static final int ico_flag_fr = 2131689970;

  public static final int ico_flag_hd = 2131689971;

  public static final int ico_flag_it = 2131689972;

  public static final int ico_flag_ja = 2131689973;

  public static final int ico_flag_ko = 2131689974;

  public static final int ico_flag_nl = 2131689975;

  public static final int ico_flag_nwl = 2131689976;

  public static final int ico_flag_pl = 2131689977;

  public static final int ico_flag_pt = 2131689978;

  public static final int ico_flag_ro = 2131689979;

  public static final int ico_flag_ru = 2131689980;

  public static final int ico_flag_sv = 2131689981;

  public static final int ico_flag_th = 2131689982;

  public static final int ico_fuzhi = 2131689983;

  public static final int ico_fx = 2131689984;

  public static final int ico_jt = 2131689985;

  public static final int ico_load_err = 2131689986;

  public static final int ico_person = 2131689987;

  public static final int ico_premission_cr = 2131689988;

  public static final int ico_premission_sd = 2131689989;

  public static final int ico_premission_sk = 2131689990;

  public static final int ico_right_arrow = 2131689991;

  public static final int ico_text_colloct = 2131689992;

  public static final int ico_text_copy = 2131689993;

  public static final int ico_text_fullscreen = 2131689994;

  public static final int ico_text_play = 2131689995;

  public static final int ico_text_see_more = 2131689996;

  public static final int ico_text_share = 2131689997;

  public static final int ico_vip = 2131689998;

  public static final int ico_wd_fysz = 2131689999;

  public static final int ico_wd_gywm = 2131690000;

  public static final int ico_wd_lsjl = 2131690001;

  public static final int ico_wd_lxkf = 2131690002;

  public static final int ico_wd_scj = 2131690003;

  public static final int ico_wd_sz = 2131690004;

  public static final int ico_wd_txjy = 2131690005;

  public static final int ico_zanting = 2131690006;

  /**
   * icon_ablum (2131690007) opens the icon_ names, which come after every ico_ name: at the fourth
   * character, '_' (95) is below 'n' (110). The icon_ run ends at icon_zfb_red (2131690304), so it
   * holds 2131690304 − 2131690007 + 1 = 298 ids.
   */
  public static final int icon_ablum = 2131690007;

  public static final int icon_ablum_white = 2131690008;

  public static final int icon_add = 2131690009;

  public static final int icon_add_scan = 2131690010;

  public static final int icon_ai_home_right = 2131690011;

  public static final int icon_ai_leave = 2131690012;

  public static final int icon_ai_read = 2131690013;

  public static final int icon_ai_send = 2131690014;

  public static final int icon_ai_specking = 2131690015;

  public static final int icon_ai_teacher = 2131690016;

  public static final int icon_ai_translator = 2131690017;

  public static final int icon_ai_write = 2131690018;

  public static final int icon_aichat_clean = 2131690019;

  public static final int icon_aichat_copy = 2131690020;

  public static final int icon_aichat_send = 2131690021;

  public static final int icon_app_copy = 2131690022;

  public static final int icon_app_delete = 2131690023;

  public static final int icon_app_delete_all = 2131690024;

  public static final int icon_ar_measure_area = 2131690025;

  public static final int icon_ar_measure_height = 2131690026;

  public static final int icon_ar_measure_width = 2131690027;

  public static final int icon_area_measure_auto = 2131690028;

  public static final int icon_area_measure_sure = 2131690029;

  public static final int icon_arrow_down = 2131690030;

  public static final int icon_arrow_down_white = 2131690031;

  public static final int icon_arrow_up = 2131690032;

  public static final int icon_ass = 2131690033;

  public static final int icon_auto_pzfh = 2131690034;

  public static final int icon_avatar_vip = 2131690035;

  public static final int icon_back = 2131690036;

  public static final int icon_baike = 2131690037;

  public static final int icon_bg_btn_red = 2131690038;

  public static final int icon_black_select = 2131690039;

  /**
   * icon_blue_switch1 (2131690040) and icon_blue_switch2 (2131690041) differ only in the final
   * digit, so their values are adjacent and in digit order.
   */
  public static final int icon_blue_switch1 = 2131690040;

  public static final int icon_blue_switch2 = 2131690041;

  public static final int icon_btn_back = 2131690042;

  public static final int icon_camera_btn = 2131690043;

  public static final int icon_camera_change = 2131690044;

  public static final int icon_camera_edit = 2131690045;

  public static final int icon_camera_share = 2131690046;

  public static final int icon_camera_take = 2131690047;

  public static final int icon_camera_umble = 2131690048;

  public static final int icon_ccqx = 2131690049;

  public static final int icon_change = 2131690050;

  public static final int icon_chat_head_default = 2131690051;

  public static final int icon_chat_user_default = 2131690052;

  public static final int icon_clear_pre_input = 2131690053;

  public static final int icon_close = 2131690054;

  public static final int icon_close_pzfh = 2131690055;

  public static final int icon_compass_measure = 2131690056;

  public static final int icon_complet = 2131690057;

  public static final int icon_copy = 2131690058;

  public static final int icon_copy_phrase = 2131690059;

  public static final int icon_copy_result = 2131690060;

  public static final int icon_copy_tab = 2131690061;

  public static final int icon_coupons = 2131690062;

  public static final int icon_decibel_measure = 2131690063;

  public static final int icon_delete = 2131690064;

  public static final int icon_dialog_cancel = 2131690065;

  public static final int icon_dialog_close = 2131690066;

  public static final int icon_dialog_mascot = 2131690067;

  public static final int icon_dialog_speck = 2131690068;

  public static final int icon_dialog_sure = 2131690069;

  public static final int icon_dialog_voice = 2131690070;

  public static final int icon_discount_btn = 2131690071;

  public static final int icon_discount_new_btn = 2131690072;

  public static final int icon_doc_to_translate = 2131690073;

  public static final int icon_doubt = 2131690074;

  public static final int icon_down_tips = 2131690075;

  public static final int icon_edit = 2131690076;

  public static final int icon_empty_record = 2131690077;

  public static final int icon_empty_start = 2131690078;

  public static final int icon_fen = 2131690079;

  public static final int icon_file_arrow_down = 2131690080;

  public static final int icon_file_doc = 2131690081;

  public static final int icon_file_func = 2131690082;

  public static final int icon_file_pdf = 2131690083;

  public static final int icon_file_ppt = 2131690084;

  public static final int icon_file_txt = 2131690085;

  public static final int icon_file_xls = 2131690086;

  /**
   * The icon_flag_ run fills 2131690087 to 2131690110, which is 24 values. It is separate from the
   * ico_flag_ run above, because ico_ and icon_ names sort apart.
   */
  public static final int icon_flag_aze = 2131690087;

  public static final int icon_flag_bd = 2131690088;

  public static final int icon_flag_bul = 2131690089;

  public static final int icon_flag_cro = 2131690090;

  public static final int icon_flag_cz = 2131690091;

  public static final int icon_flag_hu = 2131690092;

  public static final int icon_flag_id = 2131690093;

  public static final int icon_flag_in = 2131690094;

  public static final int icon_flag_iri = 2131690095;

  public static final int icon_flag_kaz = 2131690096;

  public static final int icon_flag_kh = 2131690097;

  public static final int icon_flag_la = 2131690098;

  public static final int icon_flag_mgl = 2131690099;

  public static final int icon_flag_mya = 2131690100;

  public static final int icon_flag_mys = 2131690101;

  public static final int icon_flag_ng = 2131690102;

  public static final int icon_flag_pak = 2131690103;

  public static final int icon_flag_phi = 2131690104;

  public static final int icon_flag_sara = 2131690105;

  public static final int icon_flag_tr = 2131690106;

  public static final int icon_flag_tz = 2131690107;

  public static final int icon_flag_ua = 2131690108;

  public static final int icon_flag_uzb = 2131690109;

  public static final int icon_flag_vnm = 2131690110;

  public static final int icon_font_spin = 2131690111;

  public static final int icon_full_start = 2131690112;

  public static final int icon_fulldelete = 2131690113;

  public static final int icon_gary_pay_select = 2131690114;

  public static final int icon_gb = 2131690115;

  public static final int icon_goto_mark = 2131690116;

  public static final int icon_gradienter_measure = 2131690117;

  public static final int icon_gywm_back = 2131690118;

  public static final int icon_gywm_dqbb = 2131690119;

  public static final int icon_gywm_dsf = 2131690120;

  public static final int icon_gywm_grxx = 2131690121;

  public static final int icon_gywm_yhxy = 2131690122;

  public static final int icon_gywm_yszc = 2131690123;

  public static final int icon_gywm_yszczy = 2131690124;

  public static final int icon_height_measure_auto = 2131690125;

  public static final int icon_history = 2131690126;

  public static final int icon_home = 2131690127;

  public static final int icon_home_mine = 2131690128;

  public static final int icon_home_mine_select = 2131690129;

  public static final int icon_home_module_ar = 2131690130;

  public static final int icon_home_module_audio = 2131690131;

  public static final int icon_home_module_document = 2131690132;

  public static final int icon_home_module_paint = 2131690133;

  public static final int icon_home_module_photograph = 2131690134;

  public static final int icon_home_module_simultaneous = 2131690135;

  public static final int icon_home_module_text = 2131690136;

  public static final int icon_home_module_video = 2131690137;

  public static final int icon_home_module_voice = 2131690138;

  public static final int icon_home_slice = 2131690139;

  public static final int icon_huiyuan = 2131690140;

  public static final int icon_language_setting = 2131690141;

  /**
   * icon_last_step (2131690142) directly precedes icon_last_step_gray (2131690143). icon_next_step
   * (2131690164) and icon_next_step_gray (2131690165) follow the same prefix-first pattern.
   */
  public static final int icon_last_step = 2131690142;

  public static final int icon_last_step_gray = 2131690143;

  public static final int icon_light_pzfh = 2131690144;

  public static final int icon_lines = 2131690145;

  public static final int icon_logo_pz = 2131690146;

  public static final int icon_logo_vip = 2131690147;

  public static final int icon_logo_wbfyi = 2131690148;

  public static final int icon_logo_yyfyi = 2131690149;

  public static final int icon_menu = 2131690150;

  public static final int icon_mkfqx = 2131690151;

  public static final int icon_more_free_bg = 2131690152;

  public static final int icon_more_gray = 2131690153;

  public static final int icon_more_hot_bg = 2131690154;

  public static final int icon_more_item = 2131690155;

  public static final int icon_more_manager = 2131690156;

  public static final int icon_more_search = 2131690157;

  public static final int icon_more_up_bg = 2131690158;

  public static final int icon_move_home = 2131690159;

  public static final int icon_move_tab = 2131690160;

  public static final int icon_muitl_select_black = 2131690161;

  public static final int icon_my_qq_group = 2131690162;

  public static final int icon_neg = 2131690163;

  public static final int icon_next_step = 2131690164;

  public static final int icon_next_step_gray = 2131690165;

  public static final int icon_no_collection = 2131690166;

  public static final int icon_no_mark = 2131690167;

  public static final int icon_ocr_caipin = 2131690168;

  public static final int icon_ocr_cp = 2131690169;

  public static final int icon_ocr_cst_fp = 2131690170;

  public static final int icon_ocr_cx = 2131690171;

  public static final int icon_ocr_czcp = 2131690172;

  public static final int icon_ocr_dcp = 2131690173;

  public static final int icon_ocr_defp = 2131690174;

  public static final int icon_ocr_dibiao = 2131690175;

  public static final int icon_ocr_hcp = 2131690176;

  public static final int icon_ocr_number = 2131690177;

  public static final int icon_ocr_pdf = 2131690178;

  public static final int icon_ocr_shangbiao = 2131690179;

  public static final int icon_ocr_vin = 2131690180;

  public static final int icon_ocr_wltp = 2131690181;

  public static final int icon_ocr_zzs = 2131690182;

  public static final int icon_open_pzfh = 2131690183;

  public static final int icon_parsh_eating = 2131690184;

  public static final int icon_parsh_flight = 2131690185;

  public static final int icon_parsh_get_lost = 2131690186;

  public static final int icon_parsh_goodluck = 2131690187;

  public static final int icon_parsh_ill = 2131690188;

  public static final int icon_parsh_lost_passport = 2131690189;

  public static final int icon_parsh_robbed = 2131690190;

  public static final int icon_parsh_small_change = 2131690191;

  public static final int icon_parsh_train = 2131690192;

  public static final int icon_pay_noselect = 2131690193;

  public static final int icon_pay_select = 2131690194;

  public static final int icon_pdf_jc = 2131690195;

  public static final int icon_pdf_pb = 2131690196;

  public static final int icon_pdf_puzzle = 2131690197;

  public static final int icon_pdf_scan = 2131690198;

  public static final int icon_pharse_copy_text = 2131690199;

  public static final int icon_pharse_play_voice = 2131690200;

  public static final int icon_photo_to_translate = 2131690201;

  public static final int icon_photos_read = 2131690202;

  public static final int icon_photos_trans = 2131690203;

  /**
   * icon_play (2131690204) is followed by icon_play_voice (2131690205) and then icon_play_voice_1
   * to _3 (2131690206–2131690208). Each step is a longer name sharing the previous one as its
   * prefix.
   */
  public static final int icon_play = 2131690204;

  public static final int icon_play_voice = 2131690205;

  public static final int icon_play_voice_1 = 2131690206;

  public static final int icon_play_voice_2 = 2131690207;

  public static final int icon_play_voice_3 = 2131690208;

  public static final int icon_pos = 2131690209;

  public static final int icon_pre = 2131690210;

  public static final int icon_profile_tjys = 2131690211;

  public static final int icon_recall = 2131690212;

  /**
   * icon_record_play_voice (2131690213) precedes icon_record_play_voice2 (2131690214), the
   * prefix-first rule applied to a trailing digit.
   */
  public static final int icon_record_play_voice = 2131690213;

  public static final int icon_record_play_voice2 = 2131690214;

  public static final int icon_red_pay_select = 2131690215;

  public static final int icon_redo = 2131690216;

  public static final int icon_rename = 2131690217;

  public static final int icon_revoke = 2131690218;

  public static final int icon_rule_measure = 2131690219;

  public static final int icon_save_white = 2131690220;

  public static final int icon_search_all_tips = 2131690221;

  public static final int icon_search_no_items = 2131690222;

  /**
   * icon_search_rank1 to icon_search_rank3 take 2131690223 to 2131690225, in digit order.
   */
  public static final int icon_search_rank1 = 2131690223;

  public static final int icon_search_rank2 = 2131690224;

  public static final int icon_search_rank3 = 2131690225;

  public static final int icon_select_blue1 = 2131690226;

  public static final int icon_select_white = 2131690227;

  public static final int icon_selected = 2131690228;

  public static final int icon_shadow_rang = 2131690229;

  public static final int icon_shadow_rang2 = 2131690230;

  public static final int icon_share_result = 2131690231;

  public static final int icon_silent = 2131690232;

  public static final int icon_simulta_trans = 2131690233;

  public static final int icon_sort_black = 2131690234;

  public static final int icon_switch_camera_white = 2131690235;

  public static final int icon_switch_change = 2131690236;

  public static final int icon_switch_change1 = 2131690237;

  public static final int icon_switch_facing = 2131690238;

  public static final int icon_text_copy = 2131690239;

  public static final int icon_text_delete = 2131690240;

  public static final int icon_text_fulls = 2131690241;

  public static final int icon_text_playvoice = 2131690242;

  public static final int icon_text_share = 2131690243;

  public static final int icon_text_share2 = 2131690244;

  public static final int icon_text_trans = 2131690245;

  public static final int icon_text_web = 2131690246;

  public static final int icon_textcollect = 2131690247;

  public static final int icon_textcollected = 2131690248;

  public static final int icon_tips_bg = 2131690249;

  public static final int icon_tips_bg2 = 2131690250;

  public static final int icon_trans_black_close = 2131690251;

  public static final int icon_trans_copy_icon = 2131690252;

  public static final int icon_trans_delete_file = 2131690253;

  public static final int icon_trans_dx = 2131690254;

  public static final int icon_trans_edit_file = 2131690255;

  public static final int icon_trans_right = 2131690256;

  public static final int icon_trans_share = 2131690257;

  public static final int icon_triangle = 2131690258;

  public static final int icon_tscy_copy = 2131690259;

  public static final int icon_tscy_copy_bg = 2131690260;

  public static final int icon_tscy_copy_gary_bg = 2131690261;

  public static final int icon_tscy_record = 2131690262;

  public static final int icon_tscy_record_checked = 2131690263;

  public static final int icon_upload_to_cloud = 2131690264;

  /**
   * icon_user_avatar_1 to _6 take 2131690265 to 2131690270. icon_virtual_avatar_1 to _4 below take
   * 2131690275 to 2131690278, after the icon_vip_ names, because "us" sorts before "vi".
   */
  public static final int icon_user_avatar_1 = 2131690265;

  public static final int icon_user_avatar_2 = 2131690266;

  public static final int icon_user_avatar_3 = 2131690267;

  public static final int icon_user_avatar_4 = 2131690268;

  public static final int icon_user_avatar_5 = 2131690269;

  public static final int icon_user_avatar_6 = 2131690270;

  public static final int icon_vip_banner_bottom = 2131690271;

  public static final int icon_vip_crown = 2131690272;

  public static final int icon_vip_ocr = 2131690273;

  public static final int icon_vip_old = 2131690274;

  public static final int icon_virtual_avatar_1 = 2131690275;

  public static final int icon_virtual_avatar_2 = 2131690276;

  public static final int icon_virtual_avatar_3 = 2131690277;

  public static final int icon_virtual_avatar_4 = 2131690278;

  public static final int icon_voice_clean = 2131690279;

  public static final int icon_voice_close = 2131690280;

  public static final int icon_voice_close_old = 2131690281;

  public static final int icon_voice_trans = 2131690282;

  public static final int icon_voice_tube = 2131690283;

  public static final int icon_wd_close = 2131690284;

  public static final int icon_wd_right = 2131690285;

  public static final int icon_wdvip = 2131690286;

  public static final int icon_web_trans = 2131690287;

  public static final int icon_wechat_red = 2131690288;

  public static final int icon_white_close = 2131690289;

  public static final int icon_white_copy = 2131690290;

  public static final int icon_white_delete = 2131690291;

  public static final int icon_white_setting = 2131690292;

  public static final int icon_whte_close = 2131690293;

  public static final int icon_wlsyt_close = 2131690294;

  public static final int icon_wlsyt_mh = 2131690295;

  public static final int icon_wlsyt_wxzf = 2131690296;

  public static final int icon_wlsyt_zfbzf = 2131690297;

  public static final int icon_word_trans = 2131690298;

  public static final int icon_xjqx = 2131690299;

  public static final int icon_xs_mask = 2131690300;

  public static final int icon_xs_mask_forever = 2131690301;

  public static final int icon_xs_mask_year = 2131690302;

  public static final int icon_yjfk = 2131690303;

  public static final int icon_zfb_red = 2131690304;

  /**
   * id_demo (2131690305) follows every ic-prefixed name because 'c' sorts below 'd' at the second
   * character.
   */
  public static final int id_demo = 2131690305;

  public static final int id_home_camera = 2131690306;

  public static final int img_scan = 2131690307;

  /**
   * iocn_delete_white (2131690308) sorts after img_scan (2131690307) because 'm' is below 'o'. Its
   * spelling fixes its place in the order.
   */
  public static final int iocn_delete_white = 2131690308;

  public static final int iphone_number_saf_login = 2131690309;

  public static final int lang_checeked = 2131690310;

  public static final int launch_back = 2131690311;

  public static final int left_coin_discount_coupon = 2131690312;

  public static final int left_crop = 2131690313;

  public static final int left_crop_white = 2131690314;

  public static final int light_hint = 2131690315;

  /**
   * logo is 2131690316. Subtracting the base 2131689472 gives rank 844.
   */
  public static final int logo = 2131690316;

  public static final int mine_novip_bg = 2131690317;

  public static final int mine_vip_bg = 2131690318;

  public static final int mine_vip_privilege = 2131690319;

  public static final int more = 2131690320;

  public static final int my_img_viptq = 2131690321;

  public static final int next_crop = 2131690322;

  public static final int next_homepage = 2131690323;

  public static final int no_scan_pdf = 2131690324;

  public static final int not_voice_play = 2131690325;

  public static final int not_voice_stop = 2131690326;

  public static final int ocr_sample_audio_new = 2131690327;

  public static final int old_login = 2131690328;

  public static final int old_login2 = 2131690329;

  public static final int orc_scan = 2131690330;

  public static final int outinto_back = 2131690331;

  public static final int pdf_icon = 2131690332;

  public static final int permission_close = 2131690333;

  public static final int person_banner = 2131690334;

  public static final int pic = 2131690335;

  public static final int pic_banner_1 = 2131690336;

  public static final int pic_banner_2 = 2131690337;

  public static final int pic_banner_3 = 2131690338;

  /**
   * pic_bw_photo_1 (2131690339), pic_bw_photo_1_repaired (2131690340), pic_bw_photo_2
   * (2131690341), pic_bw_photo_2_repaired (2131690342), then pic_bw_photo_tip (2131690343). Each
   * _repaired name follows its base, and "tip" follows both digits because digits sort below
   * letters.
   */
  public static final int pic_bw_photo_1 = 2131690339;

  public static final int pic_bw_photo_1_repaired = 2131690340;

  public static final int pic_bw_photo_2 = 2131690341;

  public static final int pic_bw_photo_2_repaired = 2131690342;

  public static final int pic_bw_photo_tip = 2131690343;

  public static final int pic_fuzzy_face_1 = 2131690344;

  public static final int pic_fuzzy_face_1_repaired = 2131690345;

  public static final int pic_fuzzy_face_2 = 2131690346;

  public static final int pic_fuzzy_face_2_repaired = 2131690347;

  public static final int pic_home_banner_03 = 2131690348;

  public static final int pic_id_free_top = 2131690349;

  public static final int pic_jc_top = 2131690350;

  public static final int pic_nofile = 2131690351;

  public static final int pic_old_photo_1 = 2131690352;

  public static final int pic_old_photo_1_repaired = 2131690353;

  public static final int pic_old_photo_2 = 2131690354;

  public static final int pic_old_photo_2_repaired = 2131690355;

  public static final int pic_old_photo_tip = 2131690356;

  public static final int pic_search_spec_none = 2131690357;

  public static final int pic_tutorial_top = 2131690358;

  public static final int pic_vp_next_tip = 2131690359;

  /**
   * pic_zoom_1 (2131690360) precedes pic_zoom_1_enlarged (2131690361), and the pair for 2 follows
   * at 2131690362 and 2131690363.
   */
  public static final int pic_zoom_1 = 2131690360;

  public static final int pic_zoom_1_enlarged = 2131690361;

  public static final int pic_zoom_2 = 2131690362;

  public static final int pic_zoom_2_enlarged = 2131690363;

  public static final int post_demo = 2131690364;

  public static final int post_home_camera = 2131690365;

  public static final int ppt_icon = 2131690366;

  public static final int preview_next = 2131690367;

  public static final int profile_back_syt_icon = 2131690368;

  /**
   * puzzle12 to puzzle33 take 2131690369 to 2131690375. The digits compare one character at a
   * time, not as numbers. puzzle18 comes before puzzle21 because '1' is below '2' at the first
   * digit.
   */
  public static final int puzzle12 = 2131690369;

  public static final int puzzle18 = 2131690370;

  public static final int puzzle21 = 2131690371;

  public static final int puzzle22 = 2131690372;

  public static final int puzzle23 = 2131690373;

  public static final int puzzle32 = 2131690374;

  public static final int puzzle33 = 2131690375;

  public static final int qq = 2131690376;

  public static final int quan_discount_coupon = 2131690377;

  public static final int radio_btn_false = 2131690378;

  public static final int radio_btn_true = 2131690379;

  public static final int recamera_crop = 2131690380;

  public static final int rectification_icon_fanhui = 2131690381;

  public static final int rectification_icon_xiangji = 2131690382;

  public static final int rectification_icon_youj = 2131690383;

  public static final int right_coin_discount_coupon = 2131690384;

  public static final int right_crop = 2131690385;

  public static final int right_crop_white = 2131690386;

  public static final int right_icon = 2131690387;

  public static final int rotate_crop = 2131690388;

  public static final int round_logo = 2131690389;

  public static final int save_crop = 2131690390;

  public static final int save_permission = 2131690391;

  public static final int scan_1 = 2131690392;

  public static final int sdk_selected = 2131690393;

  public static final int sdk_un_selected = 2131690394;

  public static final int seach_homepage = 2131690395;

  public static final int select_voice_play = 2131690396;

  public static final int select_voice_stop = 2131690397;

  /**
   * seven_theme_1 to seven_theme_7 take 2131690398 to 2131690404, one value per digit.
   */
  public static final int seven_theme_1 = 2131690398;

  public static final int seven_theme_2 = 2131690399;

  public static final int seven_theme_3 = 2131690400;

  public static final int seven_theme_4 = 2131690401;

  public static final int seven_theme_5 = 2131690402;

  public static final int seven_theme_6 = 2131690403;

  public static final int seven_theme_7 = 2131690404;

  public static final int share = 2131690405;

  public static final int share_scan = 2131690406;

  public static final int simultaneous_icon_rotate = 2131690407;

  public static final int simultaneous_icon_rotate_black = 2131690408;

  public static final int sun_hint = 2131690409;

  public static final int swich_slider_new = 2131690410;

  public static final int syt_bg_coupon = 2131690411;

  public static final int take_photo_false = 2131690412;

  public static final int take_photo_true = 2131690413;

  public static final int take_picture_false = 2131690414;

  public static final int take_picture_stroke = 2131690415;

  public static final int take_picture_true = 2131690416;

  public static final int test_pic_bg = 2131690417;

  public static final int text_banner_bg = 2131690418;

  public static final int text_icon = 2131690419;

  public static final int text_icon_history_clear = 2131690420;

  public static final int text_icon_home_exchange = 2131690421;

  public static final int text_icon_share_pdf = 2131690422;

  public static final int text_icon_share_pdf2 = 2131690423;

  public static final int text_icon_share_txt = 2131690424;

  public static final int text_icon_share_txt2 = 2131690425;

  public static final int text_icon_share_word = 2131690426;

  public static final int text_icon_share_word2 = 2131690427;

  /**
   * The three tibetlanguage_ names take 2131690428 to 2131690430. forevervip_bg comes first ('f' <
   * 'n'). noforevervip_bg and noforevervip_fg then split on 'b' against 'f'.
   */
  public static final int tibetlanguage_forevervip_bg = 2131690428;

  public static final int tibetlanguage_noforevervip_bg = 2131690429;

  public static final int tibetlanguage_noforevervip_fg = 2131690430;

  /**
   * ticket_driving (2131690431) follows the tibetlanguage_ names because 'b' sorts below 'c' at
   * the third character.
   */
  public static final int ticket_driving = 2131690431;

  public static final int ticket_other = 2131690432;

  public static final int toast_frame = 2131690433;

  public static final int toast_ic_info = 2131690434;

  public static final int toast_ic_warning = 2131690435;

  public static final int trans_album_icon_image = 2131690436;

  public static final int trans_album_icon_image_checked = 2131690437;

  public static final int trans_change = 2131690438;

  public static final int trans_copy_ai_result = 2131690439;

  public static final int trans_copy_result = 2131690440;

  public static final int trans_down = 2131690441;

  public static final int trans_example = 2131690442;

  public static final int trans_example_close = 2131690443;

  public static final int trans_example_close2 = 2131690444;

  public static final int trans_example_tips = 2131690445;

  public static final int trans_icon_edit_pic = 2131690446;

  public static final int trans_icon_empty = 2131690447;

  public static final int trans_icon_save_pic = 2131690448;

  public static final int trans_icon_search = 2131690449;

  public static final int trans_icon_share_pic = 2131690450;

  public static final int trans_icon_take_pic = 2131690451;

  public static final int trans_lang_checked = 2131690452;

  public static final int trans_share_result = 2131690453;

  public static final int trans_tong_set = 2131690454;

  public static final int trans_triangle_down = 2131690455;

  public static final int trans_triangle_up = 2131690456;

  /**
   * trans_voice2_0 to _2 (2131690457–2131690459) come before trans_voice_0 to _2
   * (2131690460–2131690462). After "trans_voice", '2' (50) sorts below '_' (95).
   */
  public static final int trans_voice2_0 = 2131690457;

  public static final int trans_voice2_1 = 2131690458;

  public static final int trans_voice2_2 = 2131690459;

  public static final int trans_voice_0 = 2131690460;

  public static final int trans_voice_1 = 2131690461;

  public static final int trans_voice_2 = 2131690462;

  public static final int trans_x = 2131690463;

  public static final int translation_unselect = 2131690464;

  public static final int translation_unselect_white = 2131690465;

  /**
   * The v530_ names take 2131690466 to 2131690472, v540_ takes 2131690473 to 2131690482, and
   * v550_pdf_setting is 2131690483. The digit after 'v' sorts them all ahead of voice_ ('5' below
   * 'o').
   */
  public static final int v530_arrow_right = 2131690466;

  public static final int v530_beijing_jiaobiao = 2131690467;

  public static final int v530_icon_guanbi = 2131690468;

  public static final int v530_icon_xuanzhong = 2131690469;

  public static final int v530_pdf_compress = 2131690470;

  public static final int v530_pdf_water = 2131690471;

  public static final int v530_vip = 2131690472;

  public static final int v540_back_white = 2131690473;

  public static final int v540_edit_white = 2131690474;

  public static final int v540_icon_add_ticket = 2131690475;

  public static final int v540_icon_hz = 2131690476;

  public static final int v540_icon_jsz = 2131690477;

  public static final int v540_icon_scan = 2131690478;

  public static final int v540_icon_sfz = 2131690479;

  public static final int v540_icon_xsz = 2131690480;

  public static final int v540_icon_yhk = 2131690481;

  public static final int v540_icon_yyzz = 2131690482;

  public static final int v550_pdf_setting = 2131690483;

  public static final int voice_icon_home_more_point = 2131690484;

  public static final int voice_icon_home_nodata = 2131690485;

  public static final int voice_icon_home_play = 2131690486;

  public static final int voice_icon_home_speak = 2131690487;

  public static final int w_icon = 2131690488;

  public static final int walk_demo = 2131690489;

  public static final int walk_home_camera = 2131690490;

  public static final int wechat = 2131690491;

  public static final int wechat_login = 2131690492;

  public static final int wechat_login_bg_menu = 2131690493;

  public static final int white_back = 2131690494;

  public static final int white_corroct = 2131690495;

  /**
   * The wlsyt_ names take 2131690496 to 2131690502. wlsyt_icon_select (2131690499) comes before
   * select1 (2131690500), and selected (2131690501) comes before selected1 (2131690502). '1' (49)
   * sorts below 'e' (101), and each shorter name precedes its longer forms.
   */
  public static final int wlsyt_bg_mask_1 = 2131690496;

  public static final int wlsyt_bg_mask_2 = 2131690497;

  public static final int wlsyt_bg_mask_tryout = 2131690498;

  public static final int wlsyt_icon_select = 2131690499;

  public static final int wlsyt_icon_select1 = 2131690500;

  public static final int wlsyt_icon_selected = 2131690501;

  public static final int wlsyt_icon_selected1 = 2131690502;

  /**
   * Highest value in the set. 2131690503 − 2131689472 = 1031, so ranks run 0 through 1031,
   * matching the 1032 fields listed.
   */
  public static final int word_icon = 2131690503;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance. None is needed, since every field is static.
   */
  private R$mipmap() {}
}
