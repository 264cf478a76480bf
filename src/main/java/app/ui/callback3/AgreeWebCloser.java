/*
 * Runnable that, when run, finishes the activity hosting the held AgreeWebFragment, as returned by
 * the fragment's getBetterActivity.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.AgreeWebFragment;
import com.garsalix.frame.base.BetterBaseFragment;

public final class AgreeWebCloser implements Runnable {
    public final AgreeWebFragment fragment;

    public AgreeWebCloser(AgreeWebFragment agreeWebFragment) {
        this.fragment = agreeWebFragment;
    }

    @Override
    public final void run() {
        this.fragment.getBetterActivity().finish();
    }
}
