/*
 * Holds a text and the text file result activity, so the text can be put into translatedTextView
 * later, whenever the runnable is run.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextFileTranslateResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextFileSetTextRunnable implements Runnable {

    public final TextFileTranslateResultActivity activity;
    public final String text;

    @Override
    public final void run() {
        TextFileTranslateResultActivity resultActivity = this.activity;
        Intrinsics.checkNotNullParameter(resultActivity, "this$0");
        // The text was stored at construction, so this shows the value captured then.
        resultActivity.getMDataBinding().translatedTextView.setText(this.text);
    }

    public TextFileSetTextRunnable(TextFileTranslateResultActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
