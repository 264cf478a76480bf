/*
 * Observer that forwards each emitted TranslateRecord to the activity's view model as the record
 * being operated on.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 监听历史记录变化
 */
public final class RecordObserver implements Observer {
    
    public final WebTransActivity activity;
    
    public RecordObserver(final WebTransActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object it) {
        final WebTransActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Values of any other type, and null, are ignored because instanceof is false for them.
        if (it instanceof TranslateRecord) {
            final TranslateRecord translateRecord = (TranslateRecord) it;
            HomeTextModel homeTextModel = activity.viewModel;
            // Nothing is forwarded while the view model field is still null.
            if (homeTextModel != null) {
                homeTextModel.setOperateRecord(translateRecord);
            }
        }
    }
}
