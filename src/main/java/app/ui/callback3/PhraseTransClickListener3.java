package app.ui.callback3;

import android.view.View;

import app.feature.common.models.ALLFeatureModelsKt;
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

/**
 * Forwards a phrase click to ALLFeatureModelsKt.onPhraseClick with the fragment, the literal "this$0" and
 * index 0.
 */
public final class PhraseTransClickListener3 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = PhraseTransFragment.defaultIndex;
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0", 0, view);
    }

    public PhraseTransClickListener3(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
