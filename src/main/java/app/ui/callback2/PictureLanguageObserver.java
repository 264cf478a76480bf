/*
 * Updates the result screen when the observed language changes. It picks the switch icon and the
 * activity's bidirectional flag from whether the language has a file recognition code, then shows
 * the language name. A null value leaves the screen unchanged.
 */
package app.ui.callback2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.teldabex.tibetanlanguage.R;

public final class PictureLanguageObserver implements Observer {
    public final PictureTransResultActivity activity;

    public PictureLanguageObserver(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object language) {
        PictureTransResultActivity activity = this.activity;
        HuDunLanguage hDLang = (HuDunLanguage) language;
        if (hDLang != null) {
            boolean supportsRecognition;
            // The icon depends on whether the language has a file recognition code
            if (!TextUtils.isEmpty(hDLang.getFileRecognitionCode())) {
                activity.getBinding().imageRight.setImageResource(R.mipmap.icon_switch_change);
                supportsRecognition = true;
            } else {
                activity.getBinding().imageRight.setImageResource(R.mipmap.icon_switch_change1);
                supportsRecognition = false;
            }
            // For example, a language with an empty code shows icon_switch_change1 and calls
            // setBidirectional(false).
            activity.setBidirectional(supportsRecognition);
            activity.getBinding().textThree.setText(hDLang.getName());
        }
    }
}
