package app.ui.callback3;

import android.view.View;

import app.feature.common.models.ALLFeatureModelsKt;
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

public final class FragmentClickForwarder implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public FragmentClickForwarder(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    /**
     * All handling is in ALLFeatureModelsKt.onPhraseClick. This listener only supplies the fragment, the
     * fixed arguments and the clicked view.
     */
    @Override
    public final void onClick(View view) {
        int defaultIndex = PhraseTransFragment.defaultIndex;
        ALLFeatureModelsKt.onPhraseClick(this.fragment, "this$0", 1, view);
    }
}
