/*
 * Opens the edit screen for a picture translation result when the edit action is picked in the
 * file translate dialog. It uses the activity's own translateRecord and ignores the record passed
 * to the callback. It logs a tracker click and starts EditTranslateResultActivity for a result,
 * passing the record's creation time and an isTransPart flag of true.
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
import kotlin.jvm.internal.Intrinsics;

public final class PictureEditClickListener implements FileTranslateDialog.OnFileActionListener {

    public final PictureTransResultActivity activity;
    @Override
    public final void onFileAction(Dialog dialog, FileTranslateRecord fileTranslateRecord) {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Limit4UseListenner limit4UseListener = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        FileTranslateRecord translateRecord = pictureTransResultActivity.translateRecord;
        // With no record loaded, nothing happens, and the dialog argument is never dismissed here.
        if (translateRecord != null) {
            TransInit.getTrackerListener().click("拍照翻译", "翻译编辑");
            long createTime = translateRecord.getCreateTime();
            Intrinsics.checkNotNullParameter(pictureTransResultActivity, "context");
            Intent intent = new Intent(pictureTransResultActivity, EditTranslateResultActivity.class);
            // The record itself is not put in the intent; only its creation time goes in, as a
            // long extra.
            intent.putExtra("createTime", createTime);
            intent.putExtra("isTransPart", true);
            // Request code 1 means the result returns to this activity's onActivityResult under
            // that code.
            pictureTransResultActivity.startActivityForResult(intent, 1);
        }
    }

    public PictureEditClickListener(PictureTransResultActivity activity) {
        this.activity = activity;
    }
}
