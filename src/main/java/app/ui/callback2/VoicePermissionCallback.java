/*
 * Continues voice translation after a permission step. When a quota check allows it, it starts
 * recognition and passes along the flag given at construction.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.utils.PermissionCallback;

public final class VoicePermissionCallback implements PermissionCallback {
    public final VoiceTranslateActivity activity;
    public final boolean enabled;

    @Override
    public final void doNext() {
        VoiceTranslateActivity activity = this.activity;
        boolean enabled = this.enabled;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // checkLimit(1027) runs only when hasRemainingQuota() is false; if both fail, nothing
        // happens.
        if (activity.hasRemainingQuota() || activity.checkLimit(1027)) {
            activity.startRecognition(enabled);
        }
    }

    public VoicePermissionCallback(VoiceTranslateActivity voiceTranslateActivity, boolean enabled) {
        this.activity = voiceTranslateActivity;
        this.enabled = enabled;
    }
}
