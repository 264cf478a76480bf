/*
 * Click handler that hides the activity's tips view, then hands the click to the activity's back
 * handling, and finally reports the click to the Sensors analytics tracker.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.util.OcrUtilsKt;

public final class BackClickListener implements View.OnClickListener {
    public final SimulHomeActivity2 activity;

    public BackClickListener(final SimulHomeActivity2 simulHomeActivity2) {
        activity = simulHomeActivity2;
    }

    @Override
    public void onClick(View v) {
        // The tips view is hidden before onBackPressed runs.
        OcrUtilsKt.setVisible(activity.getDataBinding().tvTips, false);
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
