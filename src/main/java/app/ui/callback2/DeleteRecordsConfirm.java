/*
 * Confirm callback for a delete dialog on the text history screen. It deletes the adapter's
 * selected records from the database and shows a toast, then leaves edit mode and reloads the full
 * history.
 */
package app.ui.callback2;

import android.app.Dialog;

import app.translate.ui.TranslateRecordAdapter;
import app.ui.dialog.ConfirmDialog3;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.utils.ToastUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteRecordsConfirm implements ConfirmDialog3.ConfirmCallback {
    
    public final TextHisActivity activity;
    
    public DeleteRecordsConfirm(TextHisActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void OnComfrim(Dialog dialog) {
        TextHisActivity activity = this.activity;
        
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        List<TranslateRecord> selectedRecords;
        TranslateRecordAdapter allHistoryAdapter = activity.allHistoryAdapter;
        // With no adapter the selection stays null, so the checkNotNull below throws and nothing
        // is deleted.
        if (allHistoryAdapter == null) {
            selectedRecords = null;
        } else {
            selectedRecords = allHistoryAdapter.selectedRecords;
        }
        
        Intrinsics.checkNotNull(selectedRecords);
        DataBaseMgr.getInstance().deleteRecords(selectedRecords);
        // The toast text is the fixed "deleted" prefix joined with the screen's title name.
        ToastUtils.showNormal(Intrinsics.stringPlus("已删除", activity.getTitleName()));
        // Edit mode ends before the history is reloaded.
        activity.exitEditMode();
        activity.loadAllHistory();
    }
}
