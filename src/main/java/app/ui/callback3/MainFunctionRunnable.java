/*
 * Runnable that calls enableControls on the MainFunctionFragment it was built with, each time it
 * is run.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MainFunctionRunnable implements Runnable {
    public final MainFunctionFragment fragment;

    public MainFunctionRunnable(MainFunctionFragment mainFunctionFragment) {
        this.fragment = mainFunctionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainFunctionFragment mainFunctionFragment = this.fragment;
        // Throws if the fragment passed to the constructor was null, before enableControls is
        // reached.
        Intrinsics.checkNotNullParameter(mainFunctionFragment, "this$0");
        mainFunctionFragment.enableControls();
    }
}
