/*
 * Action callback for the text history screen that, when executed, asks the activity to check its
 * state and refresh the delete button.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

import callback.ActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TextHisDeleteCallback implements ActionCallback {
    public final TextHisActivity activity;

    public TextHisDeleteCallback(TextHisActivity textHisActivity) {
        this.activity = textHisActivity;
    }

    @Override // callback.ActionCallback
    public final void execute() {
        TextHisActivity textHisActivity = this.activity;
        int i = TextHisActivity.defaultCode;
        Intrinsics.checkNotNullParameter(textHisActivity, "this$0");
        // All work happens in the activity; this callback holds no state beyond the activity
        // reference.
        textHisActivity.checkAndUpdateDeleteButton();
    }
}
