package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.AgreeWebFragment;

/** Posted by AgreeWebFragment with the title its page reports: the toolbar shows it. */
public final class SuggestionTask implements Runnable {
    public final AgreeWebFragment fragment;
    public final String title;

    public SuggestionTask(AgreeWebFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void run() {
        fragment.updateTitle(title);
    }
}
