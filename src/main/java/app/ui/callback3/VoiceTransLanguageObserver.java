/*
 * Observes language changes for VoiceTransFragment and shows the language's name and flag in the
 * fragment's binding.
 */
package app.ui.callback3;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.model.bean.UIDataProvider;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.db.bean.HuDunLanguage;

public final class VoiceTransLanguageObserver implements Observer {
    public final VoiceTransFragment fragment;

    public VoiceTransLanguageObserver(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        VoiceTransFragment fragment = this.fragment;
        // A value that is not a HuDunLanguage throws ClassCastException here.
        HuDunLanguage language = (HuDunLanguage) value;
        // Show the language name and its flag
        if (language != null) {
            fragment.binding.languageName.setText(language.getName());
            ImageView view = fragment.binding.languageFlag;
            Resources resources = fragment.getResources();
            String translateCode = language.getTranslateCode();
            // The flag's drawable resource id is looked up from the language's translate code
            // through UIDataProvider.
            view.setImageDrawable(resources.getDrawable(UIDataProvider.INSTANCE.getFlagBy(translateCode)));
        }
    }
}
