/*
 * Holds named int constants for strings in the same static-only form as the layout holder; as
 * compile-time constants, their values are copied into any class that uses them when that class is
 * built.
 */
package cn.hd.banner;

/**
 * Declared final so no subclass can add fields or hide these constants behind fields of the same
 * name.
 */
public final class R$string {
   /**
    * From here to abc_toolbar_collapse_description the values run one apart, 2131886232 to
    * 2131886258, which gives 27 consecutive constants.
    */
   public static final int abc_action_bar_home_description = 2131886232;
   public static final int abc_action_bar_up_description = 2131886233;
   public static final int abc_action_menu_overflow_description = 2131886234;
   public static final int abc_action_mode_done = 2131886235;
   public static final int abc_activity_chooser_view_see_all = 2131886236;
   public static final int abc_activitychooserview_choose_application = 2131886237;
   public static final int abc_capital_off = 2131886238;
   public static final int abc_capital_on = 2131886239;
   public static final int abc_menu_alt_shortcut_label = 2131886240;
   public static final int abc_menu_ctrl_shortcut_label = 2131886241;
   public static final int abc_menu_delete_shortcut_label = 2131886242;
   public static final int abc_menu_enter_shortcut_label = 2131886243;
   public static final int abc_menu_function_shortcut_label = 2131886244;
   public static final int abc_menu_meta_shortcut_label = 2131886245;
   public static final int abc_menu_shift_shortcut_label = 2131886246;
   public static final int abc_menu_space_shortcut_label = 2131886247;
   public static final int abc_menu_sym_shortcut_label = 2131886248;
   public static final int abc_prepend_shortcut_label = 2131886249;
   public static final int abc_search_hint = 2131886250;
   public static final int abc_searchview_description_clear = 2131886251;
   public static final int abc_searchview_description_query = 2131886252;
   public static final int abc_searchview_description_search = 2131886253;
   public static final int abc_searchview_description_submit = 2131886254;
   public static final int abc_searchview_description_voice = 2131886255;
   public static final int abc_shareactionprovider_share_with = 2131886256;
   public static final int abc_shareactionprovider_share_with_application = 2131886257;
   public static final int abc_toolbar_collapse_description = 2131886258;
   /**
    * The sequence jumps after the abc_ block, to 2131887164 here and 2131887356 for the next
    * field, so neither value follows from its neighbours.
    */
   public static final int search_menu_title = 2131887164;
   public static final int status_bar_notification_info_overflow = 2131887356;

   /**
    * The only constructor is private and empty, so no instance of the holder can be created from
    * outside it.
    */
   private R$string() {
   }
}
