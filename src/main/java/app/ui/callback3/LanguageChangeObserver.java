/*
 * Reacts to a new target language by showing its name and reloading the phrase scene texts in the
 * owning fragment.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;


import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.hd.trans.db.bean.HuDunLanguage;

public final class LanguageChangeObserver implements Observer {
    public final PhraseTransFragment fragment;

    @Override
    public final void onChanged(Object value) {
        PhraseTransFragment fragment = this.fragment;
        HuDunLanguage language = (HuDunLanguage) value;
        // Null emissions are ignored, which leaves the label and the scene texts unchanged.
        if (language != null) {
            fragment.binding.tvLanguageTo
                    .setText(language.getName());
            // Reloads with the fragment's current visibility, scene and index, so only the
            // language differs from the previous load.
            fragment.loadSceneTexts(fragment.isVisible(), fragment.currentScene,
                    fragment.sceneIndex);
        }
    }

    public LanguageChangeObserver(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }
}
