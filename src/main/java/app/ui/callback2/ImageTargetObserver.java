/*
 * Observes the chosen target language on the camera translate screen and writes its name into both
 * language labels of the data binding.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTargetObserver implements Observer {
    public final CameraTranslateActivity activity;

    public ImageTargetObserver(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CameraTranslateActivity activity = this.activity;
        HuDunLanguage language = (HuDunLanguage) value;
        CameraTranslateActivity.Launcher launcher = CameraTranslateActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null language leaves both labels showing their previous text.
        if (language != null) {
            activity.getDataBinding().languageLabel.setText(language.getName());
            activity.getDataBinding().languageLabelSecondary.setText(language.getName());
        }

    }
}
