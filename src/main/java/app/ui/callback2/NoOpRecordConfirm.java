/*
 * File action listener whose handler ignores both the dialog and the record and only reads a
 * static field of the result activity.
 */
package app.ui.callback2;

import android.app.Dialog;

import app.ui.dialog.FileTranslateDialog;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;

public final class NoOpRecordConfirm implements FileTranslateDialog.OnFileActionListener {
    
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final NoOpRecordConfirm INSTANCE = new NoOpRecordConfirm();
    
    @Override
    public final void onFileAction(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        // Reading the static field initializes the activity class if it has not been initialized
        // yet.
        Limit4UseListenner limit4UseListenner = PictureTransResultActivity.limitListener;
    }
}
