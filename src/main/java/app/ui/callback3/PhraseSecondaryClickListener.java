/*
 * Click listener that sends the clicked view, the fragment and action code 4 to the shared
 * phrase-click handler.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

import app.feature.common.models.ALLFeatureModelsKt;

public final class PhraseSecondaryClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseSecondaryClickListener(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = PhraseTransFragment.defaultIndex;
        // Only the code 4 differs from PhraseActionClickListener, which sends 2 to the same
        // method.
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0", 4, view);
    }
}
