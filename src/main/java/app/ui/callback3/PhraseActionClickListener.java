/*
 * Click listener that sends the clicked view, the fragment and action code 2 to the shared
 * phrase-click handler.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

import app.feature.common.models.ALLFeatureModelsKt;

public final class PhraseActionClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseActionClickListener(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = PhraseTransFragment.defaultIndex;
        // Code 2 is what tells this listener apart from PhraseSecondaryClickListener, which calls
        // the same handler with 4.
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0", 2, view);
    }
}
