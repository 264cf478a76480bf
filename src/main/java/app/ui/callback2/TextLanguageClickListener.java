/*
 * Click handler that switches the text translator to translate from the language named "藏语" into
 * the language named "中文" and starts a translation. It logs the click to the tracker, updates the
 * activity's model, and calls translate, then reports the click to the analytics auto-tracker.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TextLanguageClickListener implements View.OnClickListener {
    public final TextTranslateActivity activity;

    public TextLanguageClickListener(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextTranslateActivity textTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        // This tracker event is sent even when the model is null and no language changes.
        TransInit.getTrackerListener().click("文字翻译", "藏语翻译");
        HomeTextModel homeTextModel = textTranslateActivity.homeModel;
        // The model is read again before each step, and every step is skipped when it is null;
        // translate is still called.
        if (homeTextModel != null) {
            homeTextModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("藏语"));
        }
        HomeTextModel homeTextModel2 = textTranslateActivity.homeModel;
        if (homeTextModel2 != null) {
            homeTextModel2.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("中文"));
        }
        HomeTextModel homeTextModel3 = textTranslateActivity.homeModel;
        if (homeTextModel3 != null) {
            // The translate state is reset to 0 before translate runs, so the new language pair is
            // applied to a fresh translation.
            homeTextModel3.setTranslateState(0);
        }
        textTranslateActivity.translate();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
