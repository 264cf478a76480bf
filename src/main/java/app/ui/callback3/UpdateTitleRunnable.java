package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.AgreeWebFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSuggestionFragment;

/**
 * Defers loading: the stored string is passed to the fragment's updateTitle only when the runnable
 * executes.
 */
public final class UpdateTitleRunnable
        implements Runnable {
    public final AgreeWebFragment fragment;
    public final String title;

    @Override
    public final void run() {
        this.fragment.updateTitle(this.title);
    }

    public UpdateTitleRunnable(AgreeWebFragment agreeWebFragment, String string) {
        this.fragment = agreeWebFragment;
        this.title = string;
    }
}
