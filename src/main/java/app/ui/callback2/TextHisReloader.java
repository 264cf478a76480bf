/*
 * Callback that, when invoked, makes the text history activity leave edit mode.
 */
package app.ui.callback2;

import callback.SimpleCallback;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextHisReloader implements SimpleCallback {
    
    public final TextHisActivity activity;
    
    public TextHisReloader(final TextHisActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAction() {
        TextHisActivity activity = this.activity;
        int modeDefault = TextHisActivity.MODE_DEFAULT;
        
        // Throws if the held activity is null, before exitEditMode is called.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.exitEditMode();
    }
}
