/*
 * Permission callback that, once doNext is called, starts recognition on its VoiceTransFragment
 * with the startRecognize flag captured at construction, provided the fragment allows it.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.utils.PermissionCallback;

public final class VoiceRecognizeCallback implements PermissionCallback {

    public final VoiceTransFragment fragment;
    public final boolean startRecognize;

    public VoiceRecognizeCallback(VoiceTransFragment voiceTransFragment,
        boolean startRecognize) {
        this.fragment = voiceTransFragment;
        this.startRecognize = startRecognize;
    }

    @Override
    // com.hd.trans.utils.PermissionCallback
    public final void doNext() {
        VoiceTransFragment fragment = this.fragment;
        // Recognition runs if canUseVoiceTranslate is true or isLimit4Use(1027) is true; the
        // second call is skipped when the first passes.
        if (fragment.canUseVoiceTranslate() || fragment.isLimit4Use(1027)) {
            fragment.executeRecognize(this.startRecognize);
        }
    }
}
