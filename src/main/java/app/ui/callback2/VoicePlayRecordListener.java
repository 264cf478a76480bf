/*
 * Handles a file action from FileTranslateDialog by reading a record's translated text from a file
 * and playing it in the dialog's VoicePlayView. Playback depends on storage permissions and a
 * usage limit. When the activity's static limit listener is set, permission and limit handling go
 * to it with a PictureVoicePermissionCallback; otherwise permissions are checked locally. Any
 * throwable, checked or not, is rethrown unchanged.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;

import app.ui.dialog.FileTranslateDialog;
import app.util.StreamUtils;

import java.io.FileInputStream;
import com.teldabex.tibetanlanguage.R;

public final class VoicePlayRecordListener implements FileTranslateDialog.OnFileActionListener {
    public final PictureTransResultActivity activity;

    public VoicePlayRecordListener(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override // app.ui.dialog.FileTranslateDialog.OnFileActionListener
    public final void onFileAction(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        try {
            PictureTransResultActivity activity = this.activity;
            // The record holds the path of the file with the translated text
            String translateText = fileTranslateRecord.getTranslateText();
            // The whole file is read before any permission check, so a missing file throws
            // FileNotFoundException, which rethrow passes up.
            String text = StreamUtils.readString(new FileInputStream(translateText));
            View view = dialog.findViewById(R.id.voice_play_view);
            VoicePlayView voicePlayView = (VoicePlayView) view;
            TransInit.getTrackerListener().click("\u62cd\u7167\u7ffb\u8bd1", "\u8bed\u97f3\u64ad\u653e");
            // This permission set is handed to the limit listener when one is present.
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            Limit4UseListenner limitListener = PictureTransResultActivity.limitListener;
            if (limitListener == null) {
                String[] checkedPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                boolean allGranted = true;
                for (String permission : checkedPermissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                // Playback uses feature code 1041, and consumeLimit runs only after playVoice. A
                // denied permission or a failed limit check therefore plays nothing and consumes
                // nothing.
                if (allGranted && activity.checkLimit(1041)) {
                    activity.playVoice(text, voicePlayView);
                    activity.consumeLimit();
                }
                return;
            }
            limitListener.interceptPermission(activity, 1041, permissions,
                    new PictureVoicePermissionCallback(activity, text, voicePlayView));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword lets the method end here without a return
            // path.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
