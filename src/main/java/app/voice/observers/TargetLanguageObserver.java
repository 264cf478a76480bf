/*
 * Reacts to target language updates by writing the language's full name to the fragment's target
 * text and, unless the page state is 1, its short name to the right button.
 */
package app.voice.observers;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.fragment.VoiceTransFragment;

/**
 * 目标语言变化观察者
 * 更新目标语言名称及简称的显示
 */
public final class TargetLanguageObserver implements Observer {

    public final VoiceTransFragment fragment;

    public TargetLanguageObserver(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        VoiceTransFragment fragment = this.fragment;
        HuDunLanguage language = (HuDunLanguage) value;
        // A null value leaves both labels unchanged.
        if (language != null) {
            fragment.toLanguageText.setText(language.getName());
            // 模式为 1 时不显示语言简称
            if (1 != fragment.homeVoiceModel.getPageState().getValue().intValue()) {
                fragment.rightButtonText.setText(language.getShortName());
            }
        }
    }
}
