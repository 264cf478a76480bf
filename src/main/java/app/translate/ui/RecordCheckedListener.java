/*
 * Keeps a TranslateRecordAdapter's selection in step with one row's checkbox. Checking adds the
 * row's record and position to the adapter's lists, and unchecking removes them. Either way, the
 * adapter's selectListener then runs and the click is tracked.
 */
package app.translate.ui;

import android.widget.CompoundButton;

import com.hd.trans.db.bean.TranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import callback.ActionCallback;

public final class RecordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TranslateRecordAdapter adapter;
    public final int position;
    public final TranslateRecord record;

    public RecordCheckedListener(TranslateRecordAdapter translateRecordAdapter, TranslateRecord translateRecord, int i) {
        this.adapter = translateRecordAdapter;
        this.record = translateRecord;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.adapter.selectedRecords.add(this.record);
            // The position string is added only once, so repeated checks of the same row leave a
            // single entry.
            if (!this.adapter.selectedPositions.contains(String.valueOf(this.position))) {
                List<String> selectedPositions = this.adapter.selectedPositions;
                String positionText = String.valueOf(this.position);
                selectedPositions.add(positionText);
            }
        } else {
            this.adapter.selectedRecords.remove(this.record);
            if (this.adapter.selectedPositions.size() > 0) {
                // The String argument selects remove(Object), so the entry is matched by value and
                // not used as an index; a missing entry is ignored.
                this.adapter.selectedPositions.remove(String.valueOf(this.position));
            }
        }
        ActionCallback selectListener = this.adapter.selectListener;
        selectListener.execute();
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
