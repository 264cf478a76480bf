/*
 * Keeps a FileRecordAdapter's selection in step with one row's checkbox. Checking adds the record
 * to selectedRecords and the row index, as a string, to selectedPositions; unchecking removes
 * both. After either change it calls the adapter's selectListener so the owner can refresh, then
 * reports the click to analytics.
 */
package app.translate.ui;

import android.widget.CompoundButton;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FileCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FileRecordAdapter adapter;
    public final FileTranslateRecord record;
    /**
     * This is the row index captured when the listener was built; it is the key used in
     * selectedPositions.
     */
    public final int position;

    public FileCheckedListener(FileRecordAdapter fileRecordAdapter, FileTranslateRecord fileTranslateRecord, int position) {
        this.adapter = fileRecordAdapter;
        this.record = fileTranslateRecord;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.adapter.selectedRecords.add(this.record);
            // 位置不存在时才添加，避免重复
            if (!this.adapter.selectedPositions.contains(String.valueOf(this.position))) {
                this.adapter.selectedPositions.add(String.valueOf(this.position));
            }
        } else {
            this.adapter.selectedRecords.remove(this.record);
            if (this.adapter.selectedPositions.size() > 0) {
                this.adapter.selectedPositions.remove(String.valueOf(this.position));
            }
        }
        // This runs after both checking and unchecking, so the owner sees every selection change.
        this.adapter.selectListener.execute();
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

    }
}
