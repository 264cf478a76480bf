/*
 * Click handler for the picture translation history screen. It resets the adapter's selection
 * state, then asks the activity to clear its records and reports the click to analytics.
 */
package app.ui.callback2;

import android.view.View;

import app.translate.ui.FileRecordAdapter;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryClickListener implements View.OnClickListener {
    
    public final PictureTransHistoryActivity activity;
    
    public ClearHistoryClickListener(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        PictureTransHistoryActivity activity = this.activity;
        Limit4UseListenner limit4UseListener = PictureTransHistoryActivity.limit4UseListener;
        
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        FileRecordAdapter fileRecordAdapter = activity.adapter;
        // An adapter field that was never assigned raises the uninitialized-property exception
        // here, so neither the selection reset nor the clear runs.
        if (fileRecordAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Both the selected records and the selected positions are emptied and allChecked is reset
        // before clearRecords, so no row stays checked; notifyDataSetChanged then redraws every
        // row.
        fileRecordAdapter.selectedRecords.clear();
        fileRecordAdapter.selectedPositions.clear();
        fileRecordAdapter.allChecked = false;
        fileRecordAdapter.notifyDataSetChanged();
        
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.clearRecords();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
