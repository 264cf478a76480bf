/*
 * Handles the result returned from the history screen. On result code 10101 with data, it looks up
 * the chosen translation record by index in the view model's record list and makes it the operate
 * record.
 */
package app.ui.callback2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import java.util.List;

public final class WebTransHistoryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final WebTransActivity activity;

    public WebTransHistoryResultCallback(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
		ActivityResult activityResult = result;
		// 从历史记录页返回时，取出所选的记录
		if (activityResult.getResultCode() == 10101) {
			Intent data = activityResult.getData();
			if (data != null) {
				HomeTextModel homeTextModel = this.activity.viewModel;
				if (homeTextModel != null) {
					LiveData liveData = homeTextModel.getListTranslateRecord();
					// If the LiveData or its value is null, the operate record below is set to
					// null.
					List list = liveData != null ? (List) liveData.getValue() : null;
					TranslateRecord operateRecord = null;
					if (list != null) {
						// The "History_index" extra defaults to 0 and must lie within the current
						// list's bounds.
						operateRecord = (TranslateRecord) list.get(data.getIntExtra("History_index", 0));
					}
					homeTextModel.setOperateRecord(operateRecord);
				}
			} else {
				return;
			}
		}
	}
}
