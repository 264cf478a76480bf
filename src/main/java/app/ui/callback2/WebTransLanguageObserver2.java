/*
 * Observes the target language and shows its name in the web translation screen's target-language
 * label; a null value is skipped and the label keeps its current text.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.db.bean.HuDunLanguage;

/**
 * 语言变化观察者
 */
public final class WebTransLanguageObserver2 implements Observer<HuDunLanguage> {

    public final WebTransActivity activity;

    public WebTransLanguageObserver2(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(HuDunLanguage language) {
        if (language != null) {
            activity.getBinding().tvLanguageTo.setText(language.getName());
        }
    }
}
