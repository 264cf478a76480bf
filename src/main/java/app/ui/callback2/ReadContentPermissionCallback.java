/*
 * Reads text aloud on the picture translation result screen when PermissionCallback.doNext is
 * called. The activity, the text and the VoicePlayView are captured at construction, and playback
 * is gated by the activity's usage limit.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.utils.PermissionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ReadContentPermissionCallback implements PermissionCallback {

    public final PictureTransResultActivity activity;
    public final String readContent;
    public final VoicePlayView voicePlayView;

    public ReadContentPermissionCallback(PictureTransResultActivity pictureTransResultActivity, String readContent, VoicePlayView voicePlayView) {
        this.activity = pictureTransResultActivity;
        this.readContent = readContent;
        this.voicePlayView = voicePlayView;
    }

    @Override
    public final void doNext() {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        String str = this.readContent;
        VoicePlayView voicePlayView = this.voicePlayView;
        Limit4UseListenner limit4UseListenner = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // All three captured values must be non-null: a null text or view fails here, before any
        // limit check.
        Intrinsics.checkNotNullParameter(str, "$readContent");
        Intrinsics.checkNotNullParameter(voicePlayView, "$voicePlayView");
        // checkLimit is given 1041. When it returns false, nothing plays and no use is consumed.
        if (pictureTransResultActivity.checkLimit(1041)) {
            pictureTransResultActivity.playVoice(str, voicePlayView);
            // A use is consumed only after playVoice has been called, so a refused check costs the
            // user nothing.
            pictureTransResultActivity.consumeLimit();
        }
    }
}
