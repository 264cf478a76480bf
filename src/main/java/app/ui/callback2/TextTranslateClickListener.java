/*
 * A click handler that reports a tracking click and sets the text model's source and target
 * languages to two fixed languages looked up by name in DataBaseMgr. It then resets the translate
 * state to 0 and refreshes the language views.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TextTranslateClickListener implements View.OnClickListener {
    public final TextTranslateActivity activity;

    public TextTranslateClickListener(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextTranslateActivity activity = this.activity;
        TransInit.getTrackerListener().click("\u6587\u5b57\u7ffb\u8bd1", "\u6587\u8a00\u6587\u7ffb\u8bd1");
        // Each step rereads activity.homeTextModel and skips only its own update when the model is
        // null. The view refresh and click tracking still run in that case.
        HomeTextModel model = activity.homeTextModel;
        if (model != null) {
            model.setLanguageFrom(DataBaseMgr.getInstance()
                    .getLanguageByName("\u4e2d\u6587\uff08\u6587\u8a00\u6587\uff09"));
        }
        HomeTextModel modelTo = activity.homeTextModel;
        if (modelTo != null) {
            modelTo.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("\u4e2d\u6587"));
        }
        HomeTextModel modelState = activity.homeTextModel;
        if (modelState != null) {
            modelState.setTranslateState(0);
        }
        activity.updateLanguageViews();
        // Reports the click to the Sensors Data auto-track helper after the handler's own work is
        // done.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
