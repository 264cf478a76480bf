/*
 * Handles the original-text edit action from a FileTranslateDialog on a photo translation result.
 * It reads the activity's current translateRecord. If one exists, it reports a click through
 * TransInit's tracker and starts EditTranslateResultActivity for a result, passing the record's
 * creation time.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.content.Intent;

import com.teldabex.tibetanlanguage.ui.activity.EditTranslateResultActivity;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;

import app.ui.dialog.FileTranslateDialog;

/**
 * 点击原文编辑，打开翻译结果编辑页
 */
public final class PictureResultListener implements FileTranslateDialog.OnFileActionListener{

    public final PictureTransResultActivity activity;

    public PictureResultListener(PictureTransResultActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFileAction(Dialog dialog, FileTranslateRecord record) {
        final PictureTransResultActivity activity = this.activity;
        Limit4UseListenner limit4UseListenner = PictureTransResultActivity.limitListener;
        FileTranslateRecord localFileTranslateRecord = activity.translateRecord;
        // With no translation record the action is ignored: nothing is tracked and no screen
        // opens.
        if (localFileTranslateRecord != null) {
            TransInit.getTrackerListener().click("拍照翻译", "原文编辑");
            long createTime = localFileTranslateRecord.getCreateTime();
            Intent intent = new Intent(activity, EditTranslateResultActivity.class);
            intent.putExtra("createTime", createTime);
            // The editor is opened with isTransPart set to false; request code 1 identifies this
            // launch in the result returned to the activity.
            intent.putExtra("isTransPart", false);
            activity.startActivityForResult(intent, 1);
        }
    }
}
