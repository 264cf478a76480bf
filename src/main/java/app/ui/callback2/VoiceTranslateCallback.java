/*
 * One-method callback that is handed the VoiceTranslateNewActivity when voice translation is
 * ready.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateNewActivity;

public interface VoiceTranslateCallback {
    void onVoiceTranslateReady(VoiceTranslateNewActivity voiceTranslateNewActivity);
}
