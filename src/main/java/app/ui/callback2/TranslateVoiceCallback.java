/*
 * Permission follow-up step that plays the translated voice for one item when the translation
 * limit allows it, then consumes one use of that limit.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.utils.PermissionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateVoiceCallback implements PermissionCallback {
    
    public final TextTranslateActivity activity;
    /**
     * Item position given to the limit check.
     */
    public final int position;
    public final VoicePlayView voicePlayView;
    /**
     * Passed to playTranslatedVoice unchanged.
     */
    public final boolean autoPlay;
    
    public TranslateVoiceCallback(TextTranslateActivity activity, int position, VoicePlayView voicePlayView, boolean autoPlay) {
        this.activity = activity;
        this.position = position;
        this.voicePlayView = voicePlayView;
        this.autoPlay = autoPlay;
    }
    
    @Override
    public final void doNext() {
        TextTranslateActivity activity = this.activity;
        int position = this.position;
        VoicePlayView voicePlayView = this.voicePlayView;
        boolean autoPlay = this.autoPlay;
        
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(voicePlayView, "$voicePlayView");
        // Playback and consumption both happen only when checkTranslateLimit returns true for this
        // position; otherwise the call does nothing.
        if (activity.checkTranslateLimit(position)) {
            activity.playTranslatedVoice(voicePlayView, autoPlay);
            // Consumption comes after playback, so a use is taken only once playback has been
            // requested.
            activity.consumeTranslateLimit();
        }
    }
}
