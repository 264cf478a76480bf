/*
 * Deletes the picture translation history records the user has selected once the confirm dialog is
 * accepted. On confirm it reads the adapter's current selection and passes it to the activity's
 * data model together with a DeleteRecordCallback that holds the activity and the list binding.
 * Any follow-up work after the deletion is left to that callback.
 */
package app.ui.callback2;

import android.app.Dialog;

import app.ui.binding.FrameRecyclerBinding;
import app.translate.ui.FileRecordAdapter;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PictureHistoryDeleteListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final PictureTransHistoryActivity activity;
    public final FrameRecyclerBinding holder;

    @Override
    public final void OnComfrim(Dialog dialog) {
        PictureTransHistoryActivity pictureTransHistoryActivity = this.activity;
        FrameRecyclerBinding frameRecyclerBinding = this.holder;
        Limit4UseListenner limit4UseListenner = PictureTransHistoryActivity.limit4UseListener;
        Intrinsics.checkNotNullParameter(pictureTransHistoryActivity, "this$0");
        Intrinsics.checkNotNullParameter(frameRecyclerBinding, "$this_apply");
        FileRecordAdapter fileRecordAdapter = pictureTransHistoryActivity.adapter;
        // The adapter is a late-initialised property, so confirming before it is set throws an
        // uninitialised-property exception rather than a plain null dereference.
        if (fileRecordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The selection is read when the user confirms, not when the dialog was built, so changes
        // made while the dialog was open are included in the delete.
        List<FileTranslateRecord> selectedRecords = fileRecordAdapter.selectedRecords;
        pictureTransHistoryActivity.getDataModel().deleteFileTranslateRecords(selectedRecords, new DeleteRecordCallback(pictureTransHistoryActivity, frameRecyclerBinding));
    }

    public PictureHistoryDeleteListener(PictureTransHistoryActivity pictureTransHistoryActivity, FrameRecyclerBinding frameRecyclerBinding) {
        this.activity = pictureTransHistoryActivity;
        this.holder = frameRecyclerBinding;
    }
}
