/*
 * Does the same as the text history action callback: executing it enables the history activity's
 * delete button.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

import callback.ActionCallback;

public final class TextHisRefreshCallback implements ActionCallback {
    public final TextHisActivity activity;
    @Override
    public final void execute() {
        TextHisActivity activity = this.activity;
        // A null activity throws here instead of at the enable call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.enableDeleteButton();
    }
    public TextHisRefreshCallback(TextHisActivity textHisActivity) {
        this.activity = textHisActivity;
    }
}
