/*
 * Picks one translation record from the owning fragment's model and marks it as the record to
 * operate on. It acts only on result code 10101 with non-null data and a non-null model.
 */
package app.ui.callback3;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import java.util.List;

public final class HistoryResultCallback implements ActivityResultCallback {
    public final WebTranslateFragment owner;

    public HistoryResultCallback(WebTranslateFragment webTranslateFragment) {
        this.owner = webTranslateFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == 10101) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                HomeTextModel homeTextModel = this.owner.homeTextModel;
                if (homeTextModel != null) {
                    LiveData listTranslateRecord = homeTextModel.getListTranslateRecord();
                    List value = listTranslateRecord != null ? (List) listTranslateRecord.getValue() : null;
                    // The "History_index" extra, which defaults to 0, must be a valid index into
                    // the current list. A null LiveData or list sets null as the operate record.
                    homeTextModel.setOperateRecord(value != null ? (TranslateRecord) value.get(intent.getIntExtra("History_index", 0)) : null);
                }
            }
        }
    }
}
