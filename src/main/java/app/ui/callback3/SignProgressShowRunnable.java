/*
 * Runnable that makes the sign view of an RCSetSignFragment visible when it runs.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignProgressShowRunnable implements Runnable {
    public final RCSetSignFragment fragment;

    public SignProgressShowRunnable(RCSetSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RCSetSignFragment signFragment = this.fragment;
        int i = RCSetSignFragment.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(signFragment, "this$0");
        // The fragment's binding must be non-null by the time this runs.
        signFragment.binding.signView.setVisibility(View.VISIBLE);
    }
}
