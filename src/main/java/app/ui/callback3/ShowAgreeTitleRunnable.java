/*
 * Runnable that sets a title on a fragment. run casts the stored AgreeWebFragment to
 * RCSuggestionFragment and passes the stored title to its updateTitle method.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.AgreeWebFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSuggestionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAgreeTitleRunnable implements Runnable {
    public final AgreeWebFragment fragment;
    public final String title;

    public ShowAgreeTitleRunnable(AgreeWebFragment agreeWebFragment, String title) {
        this.fragment = agreeWebFragment;
        this.title = title;
    }

    @Override
    public final void run() {
        // The stored fragment's runtime class must be RCSuggestionFragment or a subclass of it,
        // otherwise the cast throws ClassCastException before the title changes.
        RCSuggestionFragment rCSuggestionFragment = (RCSuggestionFragment) this.fragment;
        String str = this.title;
        Intrinsics.checkNotNullParameter(rCSuggestionFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$title");
        rCSuggestionFragment.updateTitle(str);
    }
}
