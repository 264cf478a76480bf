/*
 * Forwards each click to ALLFeatureModelsKt.onPhraseClick with the owning PhraseTransFragment, the
 * clicked view and the fixed arguments "this$0" and 3, and does no work of its own.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

import app.feature.common.models.ALLFeatureModelsKt;

public final class PhraseTransClickListener5 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener5(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0", 3, view);
    }
}
