/*
 * Action callback for the text history screen; each time it runs, it refreshes the delete button.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

import callback.ActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TextHisRefreshListener implements ActionCallback {

    public final TextHisActivity activity;

    @Override
    public final void execute() {
        TextHisActivity activity = this.activity;
        int i = TextHisActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This callback only triggers updateDeleteButton; any decision about the button's state is
        // made there.
        activity.updateDeleteButton();
    }

    public TextHisRefreshListener(TextHisActivity activity) {
        this.activity = activity;
    }
}
