/*
 * Click listener that forwards each click, with the fragment and a fixed code of 5, to
 * ALLFeatureModelsKt.onPhraseClick.
 */
package app.ui.callback3;

import android.view.View;

import app.feature.common.models.ALLFeatureModelsKt;
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

public final class PhraseTransClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    @Override
    public final void onClick(View view) {
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0",
                5, view);
    }

    public PhraseTransClickListener(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
