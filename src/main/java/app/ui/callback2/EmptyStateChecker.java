/*
 * Decides which delete-button state the text history screen shows. It compares how many records
 * the favorites adapter holds with how many of them are selected.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import com.hd.trans.db.bean.TranslateRecord;

import app.translate.ui.TranslateRecordAdapter;
import callback.ActionCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateChecker implements ActionCallback {
    public final TextHisActivity activity;

    public EmptyStateChecker(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override // callback.ActionCallback
    public final void execute() {
        TextHisActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TranslateRecordAdapter translateHistoryAdapter = activity.favoritesAdapter;
        Integer num = null;
        // Both counts stay null when the adapter is null, and areEqual treats two nulls as equal,
        // so that case calls enableDeleteButton.
        List data = translateHistoryAdapter == null ? null : translateHistoryAdapter.getData();
        Integer valueOf = data == null ? null : Integer.valueOf(data.size());
        TranslateRecordAdapter translateHistoryAdapter2 = activity.favoritesAdapter;
        if (translateHistoryAdapter2 != null) {
            List<TranslateRecord> selectedRecords = translateHistoryAdapter2.selectedRecords;
            if (selectedRecords != null) {
                num = Integer.valueOf(selectedRecords.size());
            }
        }
        // The boxed counts are compared by value: 6 rows with 6 selected calls enableDeleteButton,
        // while 6 rows with 2 selected calls updateDeleteButton.
        if (Intrinsics.areEqual(valueOf, num)) {
            activity.enableDeleteButton();
        } else {
            activity.updateDeleteButton();
        }
    }
}
