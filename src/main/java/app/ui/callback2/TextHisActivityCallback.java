/*
 * An action callback that, when executed, turns on the delete button of the text history activity
 * it was built with.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

import callback.ActionCallback;

public final class TextHisActivityCallback implements ActionCallback {
    public final TextHisActivity activity;

    @Override
    public final void execute() {
        TextHisActivity activity = this.activity;
        // Throws if the activity reference is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.enableDeleteButton();
    }
    public TextHisActivityCallback(TextHisActivity textHisActivity) {
        this.activity = textHisActivity;
    }
}
