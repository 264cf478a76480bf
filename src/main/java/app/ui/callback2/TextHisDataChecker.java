/*
 * Action callback that compares the history adapter's item count with its selected-record count
 * and tells the activity which of two delete-button updates to apply.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import com.hd.trans.db.bean.TranslateRecord;

import java.util.List;
import java.util.Objects;

import app.translate.ui.TranslateRecordAdapter;
import callback.ActionCallback;

/**
 * 文本历史数据检查器
 */
public final class TextHisDataChecker implements ActionCallback {

    public final TextHisActivity activity;

    public TextHisDataChecker(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        // 检查是否所有项目都已被选中
        TranslateRecordAdapter dataAdapter = activity.allHistoryAdapter;
        List<?> data = dataAdapter != null ? dataAdapter.getData() : null;
        Integer adapterDataSize = data != null ? data.size() : null;
        TranslateRecordAdapter selectionAdapter = activity.allHistoryAdapter;
        List<TranslateRecord> selectedRecords = selectionAdapter != null ? selectionAdapter.selectedRecords : null;
        Integer selectedRecordsSize = selectedRecords != null ? selectedRecords.size() : null;

        // Objects.equals treats two nulls as equal, so a missing adapter takes the
        // enableDeleteButton path; for example, 5 items with 5 selected also enables it, while 5
        // with 3 selected calls updateDeleteButton.
        if (Objects.equals(adapterDataSize, selectedRecordsSize)) {
            activity.enableDeleteButton();
        } else {
            activity.updateDeleteButton();
        }
    }
}
