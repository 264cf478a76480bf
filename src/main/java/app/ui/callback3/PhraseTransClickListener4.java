package app.ui.callback3;

import android.view.View;

import app.common.util.util.CommonUtils;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;

/**
 * Only holds the fragment; the click behaviour is ClickDispatcher case 6.
 */
public final class PhraseTransClickListener4 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener4(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Shared click handler, case 6
        CommonUtils.onPhraseClick(fragment, "this$0", 6, view);
    }
}
