package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextFileTranslateResultActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows a translated file's text in tvContent.
 */
public final class TextFileSetTextRunnable implements Runnable {

    public final TextFileTranslateResultActivity activity;
    public final String text;

    @Override
    public final void run() {
        TextFileTranslateResultActivity resultActivity = this.activity;
        String text = this.text;
        Intrinsics.checkNotNullParameter(resultActivity, "this$0");
        // The view must be touched on the UI thread. Post this from worker threads instead of
        // calling run directly.
        resultActivity.getMDataBinding().translatedTextView.setText(text);
    }

    public TextFileSetTextRunnable(TextFileTranslateResultActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
