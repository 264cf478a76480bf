/*
 * Forwards a click to ALLFeatureModelsKt.onPhraseClick together with the owning
 * PhraseTransFragment.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

import app.feature.common.models.ALLFeatureModelsKt;

public final class PhraseTransClickListener2 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    @Override
    public final void onClick(final View view) {
        // The string and the 7 are passed to onPhraseClick as given.
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0", 7, view);
    }

    public PhraseTransClickListener2(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }
}
