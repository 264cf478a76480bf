/*
 * Runnable that scrolls a SimulTransFragment's tvAsrResult view to its bottom, so the newest text
 * stays in view.
 */
package app.ui.callback3;

import android.view.View;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedScrollTask implements Runnable {
    public final SimulTransFragment owner;

    @Override
    public final void run() {
        // The owner's binding is cast to ProfileBinding, so any other binding type makes run throw
        // ClassCastException.
        BaseBindingFragment baseBindingFragment = this.owner;
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        ((ProfileBinding) baseBindingFragment.binding).tvAsrResult.fullScroll(View.FOCUS_DOWN);
    }

    public DelayedScrollTask(SimulTransFragment simulTransFragment) {
        this.owner = simulTransFragment;
    }
}
