/*
 * Runs once permission is granted: if fragment.isLimit4Use(1041) returns true, it plays the voice
 * view at lastPosition and records one use.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.utils.PermissionCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGrantedCallback implements PermissionCallback {
    public final PhraseTransFragment fragment;

    public PermissionGrantedCallback(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doNext() {
        if (fragment.isLimit4Use(1041)) {
            ArrayList<VoicePlayView> voiceViewList = fragment.voiceViewList;
            // Throws if voiceViewList is null; lastPosition must also be a valid index into the
            // list, or get throws.
            Intrinsics.checkNotNull(voiceViewList);
            VoicePlayView voiceView = voiceViewList.get(fragment.lastPosition);
            fragment.playVoice(voiceView);
            // The use is counted only after playback starts.
            fragment.consumeLimitCount();
        }
    }
}
