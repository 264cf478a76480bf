/*
 * Click listener that holds one PhraseTransFragment and hands every click, together with the
 * clicked view, to a shared helper.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

import app.feature.common.models.ALLFeatureModelsKt;

/**
 * Sends every click to ALLFeatureModelsKt.onPhraseClick with the owning fragment.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = PhraseTransFragment.defaultIndex;
        // The fragment, the literal tag, the constant 8 and the view are passed on unchanged, and
        // the helper decides what the click does.
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0", 8, view);
    }

    public FragmentClickListener(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
