/*
 * Shows the name of each source language emitted to this observer in the result screen's
 * sourceLanguageView. A null emission returns early and leaves the previous label in place.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.TextFileTranslateResultActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class SourceLanguageObserver implements Observer {
    public final TextFileTranslateResultActivity activity;

    public SourceLanguageObserver(TextFileTranslateResultActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object language) {
        TextFileTranslateResultActivity textFileTranslateResultActivity = this.activity;
        // The raw observer casts each value, so attaching it to LiveData holding any other type
        // fails here with a ClassCastException.
        HuDunLanguage huDunLanguage = (HuDunLanguage) language;
        Intrinsics.checkNotNullParameter(textFileTranslateResultActivity, "this$0");
        if (huDunLanguage == null) {
            return;
        }
        textFileTranslateResultActivity.getMDataBinding().sourceLanguageView.setText(huDunLanguage.getName());
    }
}
