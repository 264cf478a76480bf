/*
 * Handles the result coming back from the text translation history screen. When the result code is
 * 10101 and data is attached, it takes the record at the returned "History_index" from the model's
 * live record list and sets it as the model's operate record.
 */
package app.ui.callback2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextHistoryResultCallback implements ActivityResultCallback {
    public final TextTranslateActivity activity;

    public TextHistoryResultCallback(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        TextTranslateActivity textTranslateActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        // Any other result code, a missing Intent, or a null model leaves the operate record
        // unchanged.
        if (activityResult.getResultCode() == 10101) {
            Intent data = activityResult.getData();
            if (data != null) {
                HomeTextModel homeTextModel = textTranslateActivity.homeModel;
                if (homeTextModel != null) {
                    LiveData<List<TranslateRecord>> listTranslateRecord = homeTextModel.getListTranslateRecord();
                    // Either a null LiveData or a list that has not been loaded yet makes the
                    // operate record be set to null.
                    List<TranslateRecord> value = listTranslateRecord != null ? listTranslateRecord.getValue() : null;
                    // The index defaults to 0 when the extra is absent, and it must lie within the
                    // current list, or get throws.
                    homeTextModel.setOperateRecord(value != null ? value.get(data.getIntExtra("History_index", 0)) : null);
                }
            }
        }
    }
}
