/*
 * When run, it scrolls the voice-translation fragment's bound scroll view fully back to the top,
 * keeping only a reference to the fragment.
 */
package app.ui.callback3;


import android.view.View;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;

public final class VoiceTransRunnable
        implements Runnable {
    public final VoiceTransFragment fragment;

    @Override
    public final void run() {
        // 33 == View.FOCUS_UP: scroll back to the top
        this.fragment.binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    public VoiceTransRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }
}
