/*
 * Handles the result of a history-picking activity. It looks up the chosen index in the record
 * list of the fragment's HomeTextModel and makes that record the model's operate record. Results
 * with any other code, with no intent data or with no model are ignored.
 */
package app.ui.callback3;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import java.util.List;

public final class HistoryPickResultCallback implements ActivityResultCallback {
    public final TextTranslateFragment fragment;

    public HistoryPickResultCallback(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        ActivityResult result = (ActivityResult) activityResult;
        // The history screen returns the index of the picked record
        if (result.getResultCode() == 10101) {
            Intent data = result.getData();
            if (data != null) {
                HomeTextModel model = this.fragment.homeTextModel;
                if (model != null) {
                    TranslateRecord record = null;
                    LiveData listTranslateRecord = model.getListTranslateRecord();
                    if (listTranslateRecord != null) {
                        List value = (List) listTranslateRecord.getValue();
                        if (value != null) {
                            // A missing History_index extra reads as 0. The index must lie inside
                            // the current list, because List.get throws otherwise.
                            record = (TranslateRecord) value.get(data.getIntExtra("History_index", 0));
                        }
                    }
                    // Reached with null when the LiveData or its list is absent, so the operate
                    // record is then set to null.
                    model.setOperateRecord(record);
                }
            }
        }
    }
}
