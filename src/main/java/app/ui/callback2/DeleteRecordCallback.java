/*
 * Runs after a delete is confirmed in the picture-translation history screen. It shows a toast,
 * disables the bottom button and greys it out, then empties the adapter's selection. Next it
 * clears the activity's records and asks the data model to fetch the file translation records
 * again. The activity and binding are captured at construction and used only when onDelete fires.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.utils.ToastUtils;

import common.dialog.callback.DeleteCallback;

import app.translate.ui.FileRecordAdapter;
import app.ui.binding.FrameRecyclerBinding;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class DeleteRecordCallback implements DeleteCallback {
    public final PictureTransHistoryActivity activity;
    public final FrameRecyclerBinding binding;

    public DeleteRecordCallback(PictureTransHistoryActivity activity, FrameRecyclerBinding frameRecyclerBinding) {
        this.activity = activity;
        this.binding = frameRecyclerBinding;
    }

    @Override // common.dialog.callback.DeleteCallback
    public final void onDelete() {
        PictureTransHistoryActivity activity = this.activity;
        FrameRecyclerBinding binding = this.binding;
        Limit4UseListenner limit4UseListenner = PictureTransHistoryActivity.limit4UseListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The toast text is a fixed prefix joined with a string resource.
        ToastUtils.showNormal(Intrinsics.stringPlus("已删除", activity.getString(R.string.string_743)));
        binding.emptyText.setEnabled(false);
        binding.emptyText.setBackgroundResource(R.drawable.shape_corner_cccccc_16);
        // The adapter is a late-initialised property. If it is unset, Kotlin's
        // uninitialised-property exception is thrown after the button has already been disabled,
        // and nothing is cleared or reloaded.
        FileRecordAdapter fileRecordAdapter = activity.adapter;
        if (fileRecordAdapter != null) {
            fileRecordAdapter.selectedRecords.clear();
            activity.clearRecords();
            activity.getDataModel().getFileTranslateRecord();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
