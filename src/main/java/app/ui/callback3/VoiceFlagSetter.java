/*
 * Runnable that sets the voice translation fragment's tip-shown flag to true when run, after
 * checking that the fragment reference is not null.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceFlagSetter implements Runnable {
    public final VoiceTransFragment fragment;

    public VoiceFlagSetter(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VoiceTransFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.isTipShown = true;
    }
}
