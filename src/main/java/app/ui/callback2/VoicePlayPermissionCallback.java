/*
 * Runs once a permission check succeeds for playing a voice translation item. If the activity's
 * usage limit check passes, it plays the item at the stored position in the stored view, then
 * consumes one use.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.utils.PermissionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePlayPermissionCallback implements PermissionCallback {
    public final VoiceTranslateActivity activity;
    public final View view;
    public final int position;

    public VoicePlayPermissionCallback(VoiceTranslateActivity activity, View view, int position) {
        this.activity = activity;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void doNext() {
        VoiceTranslateActivity activity = this.activity;
        View view = this.view;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A use is charged only after the limit check lets playback start; a failed check neither
        // plays nor charges.
        if (activity.checkLimitCode(1041, true)) {
            // The stored view must be a VoicePlayView, or the cast throws.
            VoiceTranslateActivity.playItem(activity, (VoicePlayView) view, position);
            activity.consumeLimit();
        }

    }
}
