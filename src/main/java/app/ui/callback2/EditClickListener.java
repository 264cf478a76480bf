/*
 * Click handler for the title bar's right-hand text in the picture-translation history screen.
 * Outside edit mode it only calls showLoadingState on the activity. In edit mode the current label
 * decides the action: the select-all label marks every adapter row as selected, and the cancel
 * label empties the selection. Each of these paths refreshes the list and updates the activity's
 * buttons. The click is then reported to the analytics tracker, unless an unset adapter threw
 * first.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.translate.ui.FileRecordAdapter;
import app.ui.binding.FrameRecyclerBinding;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class EditClickListener implements View.OnClickListener {
    public final FrameRecyclerBinding holder;
    public final PictureTransHistoryActivity activity;

    public EditClickListener(FrameRecyclerBinding frameRecyclerBinding, PictureTransHistoryActivity activity) {
        this.holder = frameRecyclerBinding;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FrameRecyclerBinding holder = this.holder;
        PictureTransHistoryActivity activity = this.activity;
        Limit4UseListenner limit4UseListenner = PictureTransHistoryActivity.limit4UseListener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The visible label text, not a stored flag, chooses between select-all and cancel. A
        // label that matches neither string changes nothing.
        String obj = holder.layoutTitle.rightText.getText().toString();
        FileRecordAdapter fileRecordAdapter = activity.adapter;
        if (fileRecordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (fileRecordAdapter.editMode) {
            if (Intrinsics.areEqual(obj, activity.getResources().getString(R.string.text_select_all))) {
                FileRecordAdapter fileRecordAdapter2 = activity.adapter;
                if (fileRecordAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Both selection collections are emptied first, so addAll cannot duplicate rows
                // that were already chosen. Afterwards selectedRecords holds every item of
                // getData, for example 4 rows give 4 selected records.
                fileRecordAdapter2.selectedRecords.clear();
                fileRecordAdapter2.selectedPositions.clear();
                fileRecordAdapter2.selectedRecords.addAll((java.util.List) fileRecordAdapter2.getData());
                fileRecordAdapter2.allChecked = true;
                fileRecordAdapter2.notifyDataSetChanged();
                activity.enableSelection();
            } else if (Intrinsics.areEqual(obj, activity.getResources().getString(R.string.text_cancel_select_all))) {
                FileRecordAdapter fileRecordAdapter4 = activity.adapter;
                if (fileRecordAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Same clearing as select-all, but nothing is added back, so both collections end
                // up empty and allChecked is false.
                fileRecordAdapter4.selectedRecords.clear();
                fileRecordAdapter4.selectedPositions.clear();
                fileRecordAdapter4.allChecked = false;
                fileRecordAdapter4.notifyDataSetChanged();
                activity.updateDeleteButton();
            }
        } else {
            activity.showLoadingState();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
