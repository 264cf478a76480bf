/*
 * Runnable that, when run, sets the voiceTransEnabled flag on the VoiceTransFragment it was built
 * with to true.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;

public final class EnableVoiceTransRunnable implements Runnable {

    public final VoiceTransFragment fragment;

    public EnableVoiceTransRunnable(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.voiceTransEnabled = true;
    }
}
