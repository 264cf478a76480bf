/*
 * Runnable that, when run, sets the pulse view in a voice translation fragment's binding to
 * progress 130, reaching the binding through the base class field.
 */
package app.ui.callback3;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.TransFragmentBinding;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyOffsetRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    public ApplyOffsetRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        // Throws if the fragment reference was null when this task was built, before the binding
        // is touched.
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        ((TransFragmentBinding) baseBindingFragment.binding).pulseView.setProgress(130);
    }
}
