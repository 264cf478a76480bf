/*
 * Applies a language picked in the language dialog of the text file result screen. It sets the
 * language as the source or the target on the data model, then starts a new translation straight
 * away.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextFileTranslateResultActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import app.util.LanguageSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TextFileLanguageSelectListener implements LanguageSelectDialog.LanguageSelectListener {
    public final TextFileTranslateResultActivity activity;

    public TextFileLanguageSelectListener(TextFileTranslateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        TextFileTranslateResultActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // true selects the source language, false the target language
        if (isFrom) {
            activity.getMDataModel().setLanguageFrom(language);
        } else {
            activity.getMDataModel().setLanguageTo(language);
        }

        // The pending request code 1046 is stored before translateQuick is called, so it is
        // already set while that call runs.
        activity.setPendingRequestCode(1046);
        activity.translateQuick(null);
    }
}
