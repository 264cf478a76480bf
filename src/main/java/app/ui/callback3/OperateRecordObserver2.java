/*
 * Forwards each TranslateRecord emitted to this observer into the fragment's HomeTextModel as its
 * operate record. Values of any other type are ignored.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

public final class OperateRecordObserver2 implements Observer<Object> {

    public final WebTranslateFragment fragment;

    public OperateRecordObserver2(WebTranslateFragment webTranslateFragment) {
        this.fragment = webTranslateFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        if (value instanceof TranslateRecord) {
            TranslateRecord record = (TranslateRecord) value;
            // Read at each change rather than cached, so a model set after registration is still
            // used. While it is null, records are dropped.
            HomeTextModel homeTextModel = this.fragment.homeTextModel;
            if (homeTextModel != null) {
                homeTextModel.setOperateRecord(record);
            }
        }
    }
}
