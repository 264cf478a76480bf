/*
 * Click listener that routes a tap to the held chat activity's back-press handling, then reports
 * the clicked view to the analytics tracking helper.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 返回按钮点击监听器
 */
public final class AiChatBackClickListener implements View.OnClickListener {

    public final AiChatActivity activity;

    public AiChatBackClickListener(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
