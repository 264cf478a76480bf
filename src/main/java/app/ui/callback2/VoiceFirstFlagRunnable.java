/*
 * Runnable that sets the VoiceTranslateActivity's isRunning flag to true when it runs, so the
 * change can be posted and take effect later; it never clears the flag.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceFirstFlagRunnable implements Runnable {
    public final VoiceTranslateActivity activity;

    public VoiceFirstFlagRunnable(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        voiceTranslateActivity.isRunning = true;
    }
}
