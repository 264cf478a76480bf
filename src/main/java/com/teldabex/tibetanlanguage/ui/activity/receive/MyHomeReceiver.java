/*
 * Each broadcast this receiver gets is first passed to the Sensors Analytics push tracking helper,
 * then triggers a new build of the translation module's settings through TransInit's builder.
 */
package com.teldabex.tibetanlanguage.ui.activity.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.HomeFunHandler;
import app.util.TrackerEventListener;

import com.teldabex.tibetanlanguage.R;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/** 收到广播时初始化翻译模块 */
public class MyHomeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

        // The application context is used rather than the receiver's short-lived one. These
        // settings are applied again on every broadcast, with domain switching on and offline
        // translation, the Huawei service and debug mode off.
        TransInit.Builder(context.getApplicationContext())
                .setThemeColor("#1663FF")
                .setAppIconResourceId(R.mipmap.app_icon)
                .setTrackerListener(new TrackerEventListener())
                .setHomeFunListener(new HomeFunHandler())
                .setIsOpenDomainSwitch(true)
                .setIsOpenOfflineTrans(false)
                .setIsOpenHuaweiService(false)
                .setDebug(false)
                .build();

    }
}
