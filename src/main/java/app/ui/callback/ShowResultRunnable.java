package app.ui.callback;

import com.hd.trans.ui.activity.WebHomeActivity;

/** Hands the text read from the web page to the screen's translation, on the main thread. */
public final class ShowResultRunnable implements Runnable {
    public final WebHomeActivity activity;
    public final String text;

    public ShowResultRunnable(WebHomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.translateText(text);
    }
}
