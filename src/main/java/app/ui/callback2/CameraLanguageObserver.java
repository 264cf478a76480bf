/*
 * Updates the camera translation screen when a new language is observed: it picks the swap icon,
 * sets the swap-support flag and fills both language name labels. A null language leaves the
 * screen unchanged.
 */
package app.ui.callback2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class CameraLanguageObserver implements Observer<HuDunLanguage> {

    public final CameraTranslateActivity activity;
    @Override
    public final void onChanged(HuDunLanguage huDunLanguage) {
        CameraTranslateActivity cameraTranslateActivity = this.activity;
        CameraTranslateActivity.Launcher companion = CameraTranslateActivity.Launcher;
        Intrinsics.checkNotNullParameter(cameraTranslateActivity, "this$0");
        if (huDunLanguage != null) {
            // Swapping counts as available only when the language has a file recognition code.
            // TextUtils.isEmpty treats null and "" alike, so either one selects
            // icon_switch_change1 and leaves the flag false.
            boolean isEmpty = TextUtils.isEmpty(huDunLanguage.getFileRecognitionCode());
            boolean reverseEnabled = false;
            if (isEmpty) {
                cameraTranslateActivity.getDataBinding().moreIcon.setImageResource(R.mipmap.icon_switch_change1);
            } else {
                cameraTranslateActivity.getDataBinding().moreIcon.setImageResource(R.mipmap.icon_switch_change);
                reverseEnabled = true;
            }
            // The flag passed here is set in the same branch that picks the icon, so the icon and
            // the swap support always agree.
            cameraTranslateActivity.setSupportSwap(reverseEnabled);
            // The name label and the language label both get the same name.
            cameraTranslateActivity.getDataBinding().tvLanguageName.setText(huDunLanguage.getName());
            cameraTranslateActivity.getDataBinding().tvLanguageLabel.setText(huDunLanguage.getName());
        }
    }

    public CameraLanguageObserver(CameraTranslateActivity activity) {
        this.activity = activity;
    }
}
