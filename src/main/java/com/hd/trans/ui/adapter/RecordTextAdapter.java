/*
 * Lists text translation records as original and translated text, with a checkbox per row in edit
 * mode. The chosen records and their positions, stored as strings, are kept in selectedRecords and
 * selectedPositions, and each change is reported through selectionListener. pendingPosition
 * pre-selects one row on its next bind, and allChecked sets the default check state for rows
 * outside the selection.
 */
package com.hd.trans.ui.adapter;

import app.module.core.callback.select.DeleteCallback;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.TranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RecordTextAdapter extends BaseQuickAdapter<TranslateRecord, BaseViewHolder> {

    public DeleteCallback selectionListener;
    public int pendingPosition = -1;
    public boolean allChecked;
    public boolean editMode;
    public List<TranslateRecord> selectedRecords = new ArrayList<>();
    public List<String> selectedPositions = new ArrayList<>();

    public RecordTextAdapter(List<TranslateRecord> data) {
        super(R.layout.text_home_layout, null);
    }

    /**
     * Both lists are cleared so every edit session starts with nothing selected. pendingPosition
     * and allChecked keep their values. Rows only change once the caller refreshes them.
     */
    public void setEditMode(boolean edit) {
        selectedRecords.clear();
        selectedPositions.clear();
        editMode = edit;
    }

    @Override
    public void convert(BaseViewHolder helper, TranslateRecord item) {
        if (item != null) {
            // This is a data index after headers, matching pendingPosition and the stored position
            // strings.
            int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            helper.setText(R.id.text_1, item.getContentOrig());
            helper.setText(R.id.text_2, item.getContentTranslate());
            if (editMode) {
                helper.setVisible(R.id.check_box, true);
                helper.setEnabled(R.id.check_box, true);
                CheckBox checkBox = helper.getView(R.id.check_box);
                // Clearing the listener stops the setChecked calls below from running a callback
                // left over from a recycled row.
                checkBox.setOnCheckedChangeListener(null);
                // The pending row is selected once and then reset to -1, and the listener is told.
                // selectionListener must be non-null here.
                if (pendingPosition == position) {
                    selectedRecords.add(item);
                    selectedPositions.add(String.valueOf(pendingPosition));
                    pendingPosition = -1;
                    checkBox.setChecked(true);
                    selectionListener.onSelectionChanged();
                } else if ((selectedPositions.size() <= 0) || !selectedPositions.contains(String.valueOf(position))) {
                    checkBox.setChecked(allChecked);
                } else {
                    checkBox.setChecked(true);
                }
                // Captures this bind's item and position. A position is added only when absent,
                // and unchecking removes the record and its position text.
                checkBox.setOnCheckedChangeListener((cb, isChecked) -> {
                    if (isChecked) {
                        selectedRecords.add(item);
                        if (!selectedPositions.contains(String.valueOf(position))) {
                            selectedPositions.add(String.valueOf(position));
                        }
                    } else {
                        selectedRecords.remove(item);
                        if (selectedPositions.size() > 0) {
                            selectedPositions.remove(String.valueOf(position));
                        }
                    }
                    selectionListener.onSelectionChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(cb);
                });
            } else {
                helper.setVisible(R.id.check_box, false);
                helper.setEnabled(R.id.check_box, false);
            }
        }
    }
}
