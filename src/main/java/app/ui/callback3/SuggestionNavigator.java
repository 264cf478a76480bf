/*
 * Runnable that opens the route "/app/qiyu" through Router, using the suggestion fragment's
 * BetterBaseActivity as the navigation context.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCSuggestionFragment;
import com.garsalix.frame.base.BetterBaseActivity;
import com.teldabex.tibetanlanguage.router.Router;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionNavigator implements Runnable {
    public final RCSuggestionFragment fragment;

    public SuggestionNavigator(RCSuggestionFragment rCSuggestionFragment) {
        this.fragment = rCSuggestionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RCSuggestionFragment rCSuggestionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rCSuggestionFragment, "this$0");
        BetterBaseActivity context = rCSuggestionFragment.getBetterActivity();
        // Throws if getBetterActivity returned null, so navigation never starts without a context.
        Intrinsics.checkNotNullParameter(context, "context");
        // The path is fixed, so every run opens the same destination whatever the fragment's
        // state.
        Router.build("/app/qiyu").navigation(context);
    }
}
