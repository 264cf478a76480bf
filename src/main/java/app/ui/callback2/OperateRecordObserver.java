/*
 * Forwards an observed TranslateRecord to the activity's HomeTextModel as its operate record.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import kotlin.jvm.internal.Intrinsics;

public final class OperateRecordObserver implements Observer {
    public final TextTranslateActivity activity;

    public OperateRecordObserver(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object record) {
        HomeTextModel homeTextModel;
        TextTranslateActivity textTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        // Anything that is not a TranslateRecord, null included, is ignored, as is any record
        // arriving while homeModel is null; the assignment inside the condition runs only after
        // the type check passes.
        if (!(record instanceof TranslateRecord) || (homeTextModel = textTranslateActivity.homeModel) == null) {
            return;
        }
        homeTextModel.setOperateRecord((TranslateRecord) record);
    }
}
