/*
 * LiveData observer that copies the chosen language's name into the home screen's language label.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNameObserver implements Observer {
    public final SimulHomeActivity2 activity;

    public HomeNameObserver(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object language) {
        // The cast assumes the observed LiveData emits HuDunLanguage; any other type throws
        // ClassCastException.
        HuDunLanguage huDunLanguage = (HuDunLanguage) language;
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null value is ignored, so the label keeps the previous name instead of being cleared.
        if (huDunLanguage != null) {
            activity.getBinding().languageText.setText(huDunLanguage.getName());
        }
    }
}
