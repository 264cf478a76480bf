package com.hd.trans.homefun;

import android.app.Activity;
import android.content.Context;

import common.home.entry.CompatInfo;

/** The host's handler of the home functions (routes, VIP state). */
public interface HomeFun {
    enum FunType {
        fun_gdgn, fun_wode, fun_pzfy, fun_yyfy, fun_tscy, fun_my_home_create, fun_my_home_resume,
        click_files, click_banner, click_vip, click_yhq, click_return_favorites
    }

    void clickType(Context context, FunType funType);

    void funType(Context context, FunType funType);

    boolean isVip();

    /** Opens the function's screen from the home page, with the given activity options. */
    void startActivity(Activity context, CompatInfo compat, FunType funType);
}
