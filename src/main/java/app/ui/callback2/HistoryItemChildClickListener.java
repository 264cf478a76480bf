/*
 * Routes child clicks in the picture translation history list by the clicked view's id. The cover
 * image opens a record menu dialog for that row. The row itself toggles its checkbox in edit mode,
 * or otherwise opens the result screen for that record. Clicks on any other id do nothing. Records
 * are always looked up by position in the adapter's current data.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import app.translate.ui.FileRecordAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.utils.RecordMenuDialog;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.teldabex.tibetanlanguage.R;

public final class HistoryItemChildClickListener implements OnItemChildClickListener {
    public final PictureTransHistoryActivity activity;

    public HistoryItemChildClickListener(PictureTransHistoryActivity pictureTransHistoryActivity) {
        this.activity = pictureTransHistoryActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PictureTransHistoryActivity activity = this.activity;
        int id = view.getId();
        if (id != R.id.iv_cover) {
            if (id == R.id.record_item) {
                FileRecordAdapter adapter = activity.adapter;
                if (adapter.editMode) {
                    // In edit mode a click toggles the item's selection view
                    view.findViewById(R.id.checkbox).performClick();
                } else {
                    long createTime = ((FileTranslateRecord) adapter.getData().get(position))
                            .getCreateTime();
                    Limit4UseListenner limit4UseListener = PictureTransHistoryActivity.limit4UseListener;
                    // The history activity's static listener is copied into the result activity's
                    // static field before the intent starts.
                    PictureTransResultActivity.limitListener = limit4UseListener;
                    Intent intent = new Intent(activity, PictureTransResultActivity.class);
                    // Only createTime identifies the record; filePath is sent as null and
                    // isExample as false.
                    intent.putExtra("filePath", (String) null);
                    intent.putExtra("createTime", createTime);
                    intent.putExtra("isExample", false);
                    activity.startActivity(intent);
                }
            }
        } else {
            RecordMenuDialog menuDialog = activity.getRecordMenuDialog();
            FileRecordAdapter adapter = activity.adapter;
            FileTranslateRecord record = (FileTranslateRecord) adapter.getData().get(position);
            menuDialog.setFileRecord(record);
            // The dialog receives both the record and its position in the list.
            menuDialog.setSelectedPosition(position);
            // The fragment tag is "SelectLanguageDialog" even though this dialog is the record
            // menu.
            menuDialog.show(activity.getSupportFragmentManager(), "SelectLanguageDialog");
        }
    }
}
