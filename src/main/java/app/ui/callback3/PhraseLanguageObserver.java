/*
 * Observer that reacts to a new source language by showing its name and reloading the phrase texts
 * for the fragment's current scene.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;


public final class PhraseLanguageObserver implements Observer {
    public final PhraseTransFragment fragment;

    public PhraseLanguageObserver(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PhraseTransFragment fragment = this.fragment;
        HuDunLanguage l = (HuDunLanguage) obj;
        int i = PhraseTransFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (l != null) {
            fragment.binding.tvLanguageFrom.setText(l.getName());
            // The reload passes the fragment's current visibility along with its stored scene and
            // index. This means the texts follow the new language without the scene changing. A
            // null value skips both the label update and the reload.
            fragment.loadSceneTexts(fragment.isVisible(), fragment.currentScene, fragment.sceneIndex);
        }
    }
}
