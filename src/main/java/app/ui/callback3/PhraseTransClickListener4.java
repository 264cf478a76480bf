package app.ui.callback3;

import android.view.View;

import app.feature.common.models.ALLFeatureModelsKt;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

/**
 * Only holds the fragment; the click behaviour is ALLFeatureModelsKt.onPhraseClick case 6.
 */
public final class PhraseTransClickListener4 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener4(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Shared click handler, case 6
        ALLFeatureModelsKt.onPhraseClick(fragment, "this$0", 6, view);
    }
}
