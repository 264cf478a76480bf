/*
 * Finishes a language swap once the source-language slide animation ends. The panel's source and
 * target languages trade places, both labels are refreshed, and the new pair is saved as the file
 * translation languages in the translate preferences. Afterwards a quick translation may start,
 * gated by the panel's isLimit4Use check.
 */
package app.ui.dialog;

import android.view.animation.Animation;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;

/**
 * 语言互换动画结束后的监听器，负责语言数据的交换
 */
public class LanguageSwapAnimationListener implements Animation.AnimationListener{
    public final LanguageSwitchPanel host;

    public LanguageSwapAnimationListener(LanguageSwitchPanel host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 交换

        HuDunLanguage tempLang = host.arguments.sourceLanguage;
        // Swapping through a temporary keeps both values, so the labels and the saved preferences
        // show the reversed pair.
        host.arguments.sourceLanguage = host.arguments.targetLanguage;
        host.arguments.targetLanguage = tempLang;

        host.sourceLanguageText.setText(host.arguments.sourceLanguage.getName());
        host.targetLanguageText.setText(host.arguments.targetLanguage.getName());

        //保存翻译语言设置
        PreferenceMgr.getInstance().getTranslatePreference()
                .saveFileFromLanguage(host.arguments.sourceLanguage.getName());
        PreferenceMgr.getInstance().getTranslatePreference().
                saveFileToLanguage(host.arguments.targetLanguage.getName());

        animation.cancel();

        if (host.isLimit4Use(1046)) {
            LanguageSwitchPanel.quickTranslate(host);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
