/*
 * Handles a file action from FileTranslateDialog in PictureTransResultActivity by closing the
 * dialog and stopping voice playback. While the shared player is playing, it stops the player and
 * the current VoicePlayView, and clears that view reference when the view belongs to the dismissed
 * dialog.
 */
package app.ui.callback2;

import android.app.Dialog;

import app.ui.dialog.FileTranslateDialog;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class StopPlaybackListener implements FileTranslateDialog.OnFileActionListener {
    public final PictureTransResultActivity activity;

    public StopPlaybackListener(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void onFileAction(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        PictureTransResultActivity activity = this.activity;
        Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
        if (dialog != null) {
            dialog.dismiss();
        }
        // When nothing is playing, currentVoiceView is left untouched.
        if (activity.getVoicePlayUtil().getPlayerImp().isPlaying()) {
            activity.getVoicePlayUtil().getPlayerImp().stopPlay();
            VoicePlayView playView = activity.currentVoiceView;
            if (playView != null) {
                if (playView.isPlaying()) {
                    // The field is read again before stopping, and each read is null-checked
                    // because the field is mutable.
                    VoicePlayView currentView = activity.currentVoiceView;
                    if (currentView != null) {
                        currentView.stopPlaying();
                    }
                }
            }
            // Forget the playing view if it belongs to the dismissed dialog
            if (dialog != null && Intrinsics.areEqual(dialog.findViewById(R.id.voice_play_view), activity.currentVoiceView)) {
                activity.currentVoiceView = null;
            }
        }
    }
}
