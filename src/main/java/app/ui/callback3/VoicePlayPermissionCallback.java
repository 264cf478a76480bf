/*
 * When doNext fires, this plays the voice for a list position only if the fragment's usage limit
 * allows that position, and charges one use after playback starts.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.utils.PermissionCallback;

public final class VoicePlayPermissionCallback implements PermissionCallback {
    public final boolean autoPlay;
    public final TextTranslateFragment fragment;
    public final int position;
    public final VoicePlayView voicePlayView;

    public VoicePlayPermissionCallback(TextTranslateFragment owner, int position, VoicePlayView voicePlayView, boolean autoPlay) {
        this.fragment = owner;
        this.position = position;
        this.voicePlayView = voicePlayView;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void doNext() {
        if (this.fragment.isLimit4Use(this.position)) {
            this.fragment.playVoice(this.voicePlayView, this.autoPlay);
            // The limit is consumed only after a permitted play, and never when isLimit4Use
            // refuses.
            this.fragment.consumeLimit();
        }
    }
}
