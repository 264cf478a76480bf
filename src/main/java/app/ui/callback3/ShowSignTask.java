/*
 * Runnable that makes the sign layout in the fragment's binding visible.
 */
package app.ui.callback3;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.SignBinding;
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment;

public final class ShowSignTask implements Runnable {
    public final RCSetSignFragment fragment;

    @Override
    public final void run() {
        // The binding is cast to SignBinding, so it must be of that type; the 0 passed next is the
        // value of View.VISIBLE.
        BaseBindingFragment fragment = this.fragment;
        ((SignBinding) fragment.binding).signLayout.setVisibility(0);
    }

    public ShowSignTask(RCSetSignFragment fragment) {
        this.fragment = fragment;
    }
}
