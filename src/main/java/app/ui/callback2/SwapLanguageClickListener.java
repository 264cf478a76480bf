/*
 * Click handler for the text translation screen that reconciles the model's languages with the
 * activity's pendingLanguage before translating again. When the current target already has the
 * pending language's name, the languages are swapped; if the source is the auto-detect entry, the
 * pending language instead becomes the source and a default target is posted. After that, whenever
 * a model exists, the source is set to pendingLanguage, the translate state is set to 0 and
 * translate() is called, and every click is tracked.
 */
package app.ui.callback2;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.common.util.util.CommonUtils;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SwapLanguageClickListener implements View.OnClickListener {
    public SwapLanguageClickListener(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TextTranslateActivity activity2 = this.activity;
        int ocr = TextTranslateActivity.OCR_MODE_SIMPLE;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        HomeTextModel homeModel = activity2.homeModel;
        // With no homeModel, no language changes and no translation happen; only the click is
        // tracked.
        if (homeModel != null) {
            LiveData languageTo = homeModel.getLanguageTo();
            // An unset target skips the matching below but still reaches the source update and
            // translate call after it.
            if ((languageTo == null ? null : (HuDunLanguage) languageTo.getValue()) != null) {
                LiveData currentTo = homeModel.getLanguageTo();
                HuDunLanguage toLanguage = currentTo == null ? null : (HuDunLanguage) currentTo.getValue();
                HuDunLanguage pending = activity2.pendingLanguage;
                // Names are compared, not objects, and two null names count as equal, so a pending
                // language without a name matches a target without one.
                if (Intrinsics.areEqual(toLanguage == null ? null : toLanguage.getName(), pending == null ? null : pending.getName())) {
                    LiveData languageFrom = homeModel.getLanguageFrom();
                    if ((languageFrom == null ? null : (HuDunLanguage) languageFrom.getValue()) != null) {
                        LiveData currentFrom = homeModel.getLanguageFrom();
                        HuDunLanguage fromLanguage = currentFrom == null ? null : (HuDunLanguage) currentFrom.getValue();
                        // Source is "auto detect": use the pending language as source and pick a default target
                        if (Intrinsics.areEqual("自动检测", fromLanguage == null ? null : fromLanguage.getName())) {
                            homeModel.getLanguageFrom().setValue(activity2.pendingLanguage);
                            HuDunLanguage newFrom = activity2.pendingLanguage;
                            // Worked case: target and pending both named Chinese with an
                            // auto-detect source gives a Chinese source and English posted as
                            // target; any other pending name gets Chinese as target.
                            if (Intrinsics.areEqual("中文", newFrom != null ? newFrom.getName() : null)) {
                                CommonUtils.postLanguageByName("英语", homeModel.getLanguageTo());
                            } else {
                                CommonUtils.postLanguageByName("中文", homeModel.getLanguageTo());
                            }
                            homeModel.getTranslateState().setValue(0);
                            activity2.translate();
                        } else {
                            activity2.swapLanguages();
                        }
                    } else {
                        // A source LiveData holding no value is handled like a fixed language and
                        // swapped.
                        activity2.swapLanguages();
                    }
                }
            }
            // This runs after whichever branch above ran, so in the auto-detect case translate()
            // is called a second time.
            homeModel.setLanguageFrom(activity2.pendingLanguage);
            homeModel.setTranslateState(0);
            activity2.translate();
        }
        // Tracking happens after all handling, including when homeModel is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private final TextTranslateActivity activity;
}
