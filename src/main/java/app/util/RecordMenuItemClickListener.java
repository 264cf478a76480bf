/*
 * Item-click handler for the record menu. It passes the tapped row to the dialog's clickListener,
 * if one is set, together with the dialog's fileRecord and selectedPosition, then dismisses the
 * dialog.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldabex.tibetanlanguage.utils.RecordMenuDialog;

public final class RecordMenuItemClickListener implements OnItemClickListener {
    public final RecordMenuDialog dialog;

    public RecordMenuItemClickListener(RecordMenuDialog recordMenuDialog) {
        this.dialog = recordMenuDialog;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RecordMenuDialog recordMenuDialog = this.dialog;
        int unused = RecordMenuDialog.DEFAULT_INDEX;
        // Without a listener the tap only closes the menu.
        OnRecordClickListener clickListener = recordMenuDialog.clickListener;
        if (clickListener != null) {
            clickListener.onRecordClick(baseQuickAdapter, view, i, recordMenuDialog.fileRecord, recordMenuDialog.selectedPosition);
        }
        // Dismisses in every case, after the listener has run.
        recordMenuDialog.dismiss();
    }
}
