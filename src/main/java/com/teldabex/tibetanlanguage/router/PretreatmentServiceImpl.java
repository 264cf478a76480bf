package com.teldabex.tibetanlanguage.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

/**
 *  路由拦截器
 */
@Route(path = "/app/service")
public class PretreatmentServiceImpl implements PretreatmentService {

    /**
     * Only fragment routes are rewritten; any other postcard passes through unchanged.
     */
    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        if(postcard.isFragment()){
            boolean isDialog = postcard.getExtras().getBoolean("dialog");
            boolean isSon = postcard.getExtras().getBoolean("son");
            // "dialog" wins over "son" when both are set. An absent flag reads as false, so the
            // route goes to /app/common.
            if(isDialog){
                // The original path is stored before setPath overwrites it.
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

        // Always true, so no navigation is stopped here.
        return true;
    }
    @Override
    public void init(Context context) {

    }
}
