/*
 * Observes a language value and shows its name in the web-translate screen's language label.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import app.ui.base.BaseBindingFragment;
import app.translate.ui.databinding.WebTranslateBinding;

import com.hd.trans.db.bean.HuDunLanguage;

public final class LanguageNameObserver implements Observer {
    public final WebTranslateFragment fragment;

    public LanguageNameObserver(WebTranslateFragment webTranslateFragment) {
        this.fragment = webTranslateFragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseBindingFragment<?> fragment = this.fragment;
        HuDunLanguage language = (HuDunLanguage) value;
        // Null values are ignored. Otherwise the binding is cast to WebTranslateBinding, so the
        // fragment's binding must have that type and already exist.
        if (language != null) {
            ((WebTranslateBinding) fragment.binding).tvLanguage.setText(language.getName());
        }
    }
}
