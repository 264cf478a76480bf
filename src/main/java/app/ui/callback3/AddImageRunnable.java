/*
 * Runnable that keeps the RCAddImageFragment passed at construction; running it performs no action
 * and leaves that fragment untouched.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCAddImageFragment;

public final class AddImageRunnable implements Runnable {
    public final RCAddImageFragment fragment;

    @Override
    public final void run() {
        // Nothing to run.
    }

    public AddImageRunnable(RCAddImageFragment rCAddImageFragment) {
        this.fragment = rCAddImageFragment;
    }
}
