/*
 * Adapts the ActionCallback interface to the text history activity by forwarding execute to the
 * activity's continueAction method.
 */
package app.ui.callback2;

import callback.ActionCallback;
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import kotlin.jvm.internal.Intrinsics;

/** Hands the callback on to the text history activity. */
public final class TextHisCallback implements ActionCallback {
    public final TextHisActivity activity;

    public TextHisCallback(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override // callback.ActionCallback
    public final void execute() {
        TextHisActivity this$0 = activity;
        int i = TextHisActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // This is the only work execute does, so the outcome of the callback depends entirely on
        // continueAction.
        this$0.continueAction();
    }
}
