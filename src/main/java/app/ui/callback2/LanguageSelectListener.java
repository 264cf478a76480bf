/*
 * Routes a language chosen in the selection dialog into the simultaneous-interpretation model: the
 * isFrom flag picks either the source or the target LiveData, and setting its value notifies that
 * LiveData's observers. Because setValue is LiveData's main-thread setter, this callback has to
 * run on the main thread.
 */
package app.ui.callback2;

import androidx.lifecycle.MutableLiveData;

import app.util.LanguageSelectDialog;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.model.SimultaneousModel;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements LanguageSelectDialog.LanguageSelectListener {
    public final SimulHomeActivity2 activity;

    public LanguageSelectListener(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // app.util.LanguageSelectDialog.LanguageSelectListener
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isFrom) {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner listenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // data stays null whenever the activity has no model yet, so the null check below turns
        // the selection into a no-op rather than a crash.
        MutableLiveData<HuDunLanguage> data = null;
        if (isFrom) {
            SimultaneousModel model = activity.simultaneousModel;
            if (model != null) {
                data = model.getFromLanguage();
            }
            if (data != null) {
                data.setValue(huDunLanguage);
            }
        } else {
            SimultaneousModel model = activity.simultaneousModel;
            if (model != null) {
                data = model.getToLanguage();
            }
            if (data != null) {
                data.setValue(huDunLanguage);
            }
        }
    }
}
