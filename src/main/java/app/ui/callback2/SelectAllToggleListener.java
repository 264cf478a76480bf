/*
 * Handles a selection action in the picture history list. It compares how many records the adapter
 * holds with how many are selected, then calls enableSelection when they match or
 * updateDeleteButton otherwise.
 */
package app.ui.callback2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;

import app.translate.ui.FileRecordAdapter;
import callback.ActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAllToggleListener implements ActionCallback {
    public final PictureTransHistoryActivity activity;

    public SelectAllToggleListener(PictureTransHistoryActivity pictureTransHistoryActivity) {
        this.activity = pictureTransHistoryActivity;
    }

    @Override // callback.ActionCallback
    public final void execute() {
        PictureTransHistoryActivity pictureTransHistoryActivity = this.activity;
        Limit4UseListenner limit4UseListenner = PictureTransHistoryActivity.limit4UseListener;
        Intrinsics.checkNotNullParameter(pictureTransHistoryActivity, "this$0");
        // adapter is a late-initialised property; reading it before it is set raises Kotlin's
        // uninitialised-property exception, so the throw null after it is never reached.
        BaseQuickAdapter baseQuickAdapter = pictureTransHistoryActivity.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int size = baseQuickAdapter.getData().size();
        FileRecordAdapter fileRecordAdapter = pictureTransHistoryActivity.adapter;
        if (fileRecordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Example: 5 records with 5 selected calls enableSelection, 5 with 3 selected calls
        // updateDeleteButton, and an empty list with no selection counts as equal, 0 == 0.
        if (size == fileRecordAdapter.selectedRecords.size()) {
            pictureTransHistoryActivity.enableSelection();
        } else {
            pictureTransHistoryActivity.updateDeleteButton();
        }
    }
}
