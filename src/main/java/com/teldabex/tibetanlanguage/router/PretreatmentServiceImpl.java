/*
 * Redirects ARouter navigation so that fragment routes open inside a host page. Before each
 * navigation, onPretreatment resolves the postcard's route. For a fragment, it saves the original
 * path under "KEY_FRAGMENT_NAME" and sends the postcard to /app/commonDialog, /app/son or
 * /app/common, depending on the "dialog" and "son" extras. Non-fragment and unknown paths keep
 * their path.
 */
package com.teldabex.tibetanlanguage.router;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

/**
 *  路由拦截器
 */
@Route(path = "/app/service")
public class PretreatmentServiceImpl implements PretreatmentService {

    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        if(isFragment(postcard)){
            // A missing key reads as false, so a fragment with neither flag goes to /app/common.
            // When both flags are true, the dialog branch wins.
            boolean isDialog = postcard.getExtras().getBoolean("dialog");
            boolean isSon = postcard.getExtras().getBoolean("son");
            if(isDialog){
                postcard.withString("KEY_FRAGMENT_NAME",postcard.getPath());
                postcard.withTransition(2130772027, 2130772028);
                postcard.setPath("/app/commonDialog");
            }else if(isSon){
                postcard.withString("KEY_FRAGMENT_NAME",postcard.getPath());
                postcard.setPath("/app/son");
            }else{
                postcard.withString("KEY_FRAGMENT_NAME",postcard.getPath());
                postcard.setPath("/app/common");
            }
        }

        // Returns true in every case, so no navigation is blocked here; only fragment routes have
        // their path changed.
        return true;
    }
    /**
     * The router asks before it looks the path up, so the route is looked up here to know its type.
     * A path with no route is no fragment.
     */
    private static boolean isFragment(Postcard postcard) {
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            return false;
        }
        return postcard.getType() == RouteType.FRAGMENT;
    }

    @Override
    public void init(Context context) {

    }
}
