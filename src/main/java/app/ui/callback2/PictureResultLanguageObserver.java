/*
 * Observes a language value and writes its name into the result screen's second language label,
 * ignoring null values so the label keeps its previous text.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.db.bean.HuDunLanguage;

public final class PictureResultLanguageObserver implements Observer<HuDunLanguage> {

    public final PictureTransResultActivity activity;

    public PictureResultLanguageObserver(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(HuDunLanguage language) {
        if (language != null) {
            activity.getBinding().textTwo.setText(language.getName());
        }
    }
}
