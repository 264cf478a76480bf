/*
 * Observer that passes each TranslateRecord it receives to the text-translate fragment's home text
 * model, as that model's operate record.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import kotlin.jvm.internal.Intrinsics;

public final class OperateRecordObserver implements Observer {
    public final TextTranslateFragment fragment;

    public OperateRecordObserver(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TextTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null and any other value types are dropped without error.
        if (value instanceof TranslateRecord) {
            TranslateRecord record = (TranslateRecord) value;
            HomeTextModel homeTextModel = fragment.homeTextModel;
            // The record is also dropped while the fragment has no home text model, and it is not
            // kept for later.
            if (homeTextModel != null) {
                homeTextModel.setOperateRecord(record);
            }
        }
    }
}
