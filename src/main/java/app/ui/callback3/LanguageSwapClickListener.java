/*
 * Handles a click that applies the fragment's selectedLanguage to the HomeTextModel's language
 * pair. When the selection already matches the target language, it either replaces a source with
 * one particular fixed name by the selection and posts a new target, or plays the translate
 * animation. Whenever the model exists it then sets the source to the selection, resets the
 * translate state to 0 and refreshes the language views, and click tracking runs last even with no
 * model.
 */
package app.ui.callback3;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.common.util.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwapClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    @Override
    public final void onClick(final View view) {
        TextTranslateFragment fragment = this.fragment;
        HomeTextModel model = fragment.homeTextModel;
        if (model != null) {
            LiveData languageTo = model.getLanguageTo();
            // Languages are compared by name, not by object; a null target value skips straight to
            // the common update below.
            if ((languageTo == null ? null : (HuDunLanguage) languageTo.getValue()) != null) {
                LiveData languageTo1 = model.getLanguageTo();
                HuDunLanguage toValue;
                String toName;
                if (languageTo1 != null && (toValue = (HuDunLanguage) languageTo1.getValue()) != null) {
                    toName = toValue.getName();
                } else {
                    toName = null;
                }
                HuDunLanguage selected = fragment.selectedLanguage;
                // The selected language is already the target language
                if (Intrinsics.areEqual(toName, selected == null ? null : selected.getName())) {
                    LiveData languageFrom = model.getLanguageFrom();
                    if ((languageFrom == null ? null : (HuDunLanguage) languageFrom.getValue()) != null) {
                        LiveData languageFrom1 = model.getLanguageFrom();
                        HuDunLanguage fromValue;
                        String fromName;
                        if (languageFrom1 != null && (fromValue = (HuDunLanguage) languageFrom1.getValue()) != null) {
                            fromName = fromValue.getName();
                        } else {
                            fromName = null;
                        }
                        // Source is auto-detect: take the selected language as source and pick a new target
                        if (Intrinsics.areEqual("\u81ea\u52a8\u68c0\u6d4b", fromName)) {
                            model.getLanguageFrom().setValue(fragment.selectedLanguage);
                            HuDunLanguage selected1 = fragment.selectedLanguage;
                            // The selection's name decides which of two fixed names is passed to
                            // postLanguageByName along with the languageTo LiveData.
                            if (Intrinsics.areEqual("\u4e2d\u6587", selected1 != null ? selected1.getName() : null)) {
                                CommonUtils.postLanguageByName("\u82f1\u8bed", model.getLanguageTo());
                            } else {
                                CommonUtils.postLanguageByName("\u4e2d\u6587", model.getLanguageTo());
                            }
                            // State 0 and a view refresh are applied here and again by the common
                            // update below.
                            model.getTranslateState().setValue(0);
                            fragment.updateLanguageViews();
                        } else {
                            fragment.showTranslateAnimation();
                        }
                    } else {
                        fragment.showTranslateAnimation();
                    }
                }
            }
            // Runs for any non-null model whichever branch was taken above, so the source ends up
            // as selectedLanguage.
            model.setLanguageFrom(fragment.selectedLanguage);
            model.setTranslateState(0);
            fragment.updateLanguageViews();
        }
        // Sits outside the model check, so the click is tracked even when homeTextModel is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public LanguageSwapClickListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
