/*
 * Routes a language picked in LanguageSelectDialog into the activity's HomeTextModel. When isFrom
 * is true the source-language LiveData receives it, otherwise the target-language one does. If
 * homeModel or the chosen LiveData is null, the selection is dropped without error.
 */
package app.ui.callback2;

import androidx.lifecycle.MutableLiveData;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.bean.HomeTextModel;

import app.util.LanguageSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener2 implements LanguageSelectDialog.LanguageSelectListener {
    public final TextTranslateActivity activity;

    public LanguageSelectListener2(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // app.util.LanguageSelectDialog.LanguageSelectListener
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isFrom) {
        TextTranslateActivity textTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        // Each branch returns on its own, so exactly one of the two LiveData values can change per
        // selection.
        if (isFrom) {
            HomeTextModel homeTextModel = textTranslateActivity.homeModel;
            MutableLiveData<HuDunLanguage> languageFrom = homeTextModel != null ? homeTextModel.getLanguageFrom() : null;
            if (languageFrom == null) {
                return;
            }
            // setValue is the main-thread LiveData setter, so this callback is expected to arrive
            // on the main thread.
            languageFrom.setValue(huDunLanguage);
            return;
        }
        HomeTextModel homeTextModel2 = textTranslateActivity.homeModel;
        MutableLiveData<HuDunLanguage> languageTo = homeTextModel2 != null ? homeTextModel2.getLanguageTo() : null;
        if (languageTo == null) {
            return;
        }
        languageTo.setValue(huDunLanguage);
    }
}
