/*
 * Updates the voice-translation screen whenever a language is emitted: the language name goes into
 * the name label, and the flag image is looked up from that language's TTS code. A null emission
 * returns early, so both the label and the flag keep their previous values.
 */
package app.ui.callback2;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.model.bean.UIDataProvider;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceLanguageObserver implements Observer {
    public final VoiceTranslateActivity activity;

    public VoiceLanguageObserver(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object language) {
        HuDunLanguage huDunLanguage = (HuDunLanguage) language;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (huDunLanguage == null) {
            return;
        }
        this.activity.getDataBinding().languageName.setText(huDunLanguage.getName());
        ImageView imageView = this.activity.getDataBinding().languageFlag;
        Resources resources = this.activity.getResources();
        String ttsCode = huDunLanguage.getTtsCode();
        // The TTS code must be non-null, because it is the only key passed to the flag lookup
        // below.
        Intrinsics.checkNotNullExpressionValue(ttsCode, "huDunLanguage.ttsCode");
        // getFlagBy maps the code to a drawable resource id, which is loaded through the
        // activity's resources and shown in the flag view.
        imageView.setImageDrawable(resources.getDrawable(UIDataProvider.INSTANCE.getFlagBy(ttsCode)));
    }
}
