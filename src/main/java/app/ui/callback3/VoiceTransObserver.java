/*
 * Keeps the voice translation screen's language label and flag image in step with the observed
 * language. A null value leaves both views as they were.
 */
package app.ui.callback3;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.model.bean.UIDataProvider;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.db.bean.HuDunLanguage;

public final class VoiceTransObserver implements Observer {
    public final VoiceTransFragment fragment;

    public VoiceTransObserver(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        HuDunLanguage language = (HuDunLanguage) value;
        if (language != null) {
            this.fragment.binding.tvLanguage.setText(language.getName());
            ImageView ivFlag = this.fragment.binding.ivFlag;
            Resources resources = this.fragment.getResources();
            String translateCode = language.getTranslateCode();
            // The drawable resource id is looked up from the language's translate code, so the
            // flag follows the code rather than the display name.
            ivFlag.setImageDrawable(resources.getDrawable(UIDataProvider.INSTANCE.getFlagBy(translateCode)));
        }
    }
}
