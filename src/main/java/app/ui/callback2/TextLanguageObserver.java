/*
 * Shows the name of each newly emitted target language in the text translation screen's
 * tvLanguageTo label.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;

public final class TextLanguageObserver implements Observer {

    public final TextTranslateActivity activity;

    public TextLanguageObserver(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object language) {
        HuDunLanguage hDLanguage = (HuDunLanguage) language;
        // Null emissions are skipped, so the previous label stays.
        if (hDLanguage != null) {
            this.activity.getDataBinding().tvLanguageTo.setText(hDLanguage.getName());
        }
    }
}
