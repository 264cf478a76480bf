/*
 * LiveData observer that shows the voice translation screen's first language. It puts the
 * language's name in tvLanguage and its flag in ivFlag, looking the flag up from the language's
 * TTS code.
 */
package app.ui.callback2;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.model.bean.UIDataProvider;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceFirstLanguageObserver implements Observer {
    public final VoiceTranslateActivity activity;

    public VoiceFirstLanguageObserver(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object language) {
        HuDunLanguage huDunLanguage = (HuDunLanguage) language;
        VoiceTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null language leaves both the name and the flag as they were.
        if (huDunLanguage != null) {
            activity.getDataBinding().tvLanguage.setText(huDunLanguage.getName());
            ImageView imageView = activity.getDataBinding().ivFlag;
            Resources resources = activity.getResources();
            String ttsCode = huDunLanguage.getTtsCode();
            // A null TTS code throws here, after the name has already been updated, so the old
            // flag stays on screen.
            Intrinsics.checkNotNullExpressionValue(ttsCode, "huDunLanguage.ttsCode");
            imageView.setImageDrawable(resources.getDrawable(UIDataProvider.INSTANCE.getFlagBy(ttsCode)));
        }
    }
}
