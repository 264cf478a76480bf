/*
 * Holds the text and the view to play, and runs once the permission step passes. If
 * checkLimit(1041) returns true, the activity plays the text in the view and then calls
 * consumeLimit; otherwise nothing happens.
 */
package app.ui.callback2;

import com.hd.trans.utils.PermissionCallback;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

/** Plays the photo translation's text once the storage permissions are granted; code 1041 gates it. */
public final class PictureVoicePermissionCallback implements PermissionCallback {
    public final PictureTransResultActivity activity;
    public final String text;
    public final VoicePlayView view;

    public PictureVoicePermissionCallback(PictureTransResultActivity activity, String text, VoicePlayView view) {
        this.activity = activity;
        this.text = text;
        this.view = view;
    }

    @Override
    public final void doNext() {
        // The limit is consumed only after playVoice has been called, and only when the check
        // passed.
        if (activity.checkLimit(1041)) {
            activity.playVoice(text, view);
            activity.consumeLimit();
        }
    }
}
