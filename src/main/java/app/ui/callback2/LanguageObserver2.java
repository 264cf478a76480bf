/*
 * LiveData observer that, on each language change, chooses the speech hint text from the source
 * language of the activity's SimultaneousModel and shows the new language's name. A null update is
 * ignored entirely.
 */
package app.ui.callback2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageObserver2 implements Observer<HuDunLanguage> {
    public final SimulHomeActivity2 activity;

    public LanguageObserver2(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(HuDunLanguage huDunLanguage) {
        if (null == huDunLanguage) return;

        // The hint language comes from getFromLanguage, not from the observed value, so the two
        // can differ. A missing model or LiveData leaves it null, which gives the Chinese hint.
        HuDunLanguage language = null;
        //根据同声传译当前的语言，决定提示文字显示英文还是中文
        SimultaneousModel simultaneousModel = activity.simultaneousModel;
        if (null != simultaneousModel) {
            LiveData languageData = simultaneousModel.getFromLanguage();
            if (null != languageData) {
                language = (HuDunLanguage) languageData.getValue();
            }
        }

        // Matches only when the name equals "英语" exactly; areEqual accepts a null name without
        // throwing.
        if (Intrinsics.areEqual("英语", null != language ? language.getName() : null)) {
            activity.getDataBinding().tvSpeakHint.setText("Please start talking");
            activity.getDataBinding().tvSpeakHintSecondary.setText("Please start talking");
        } else {
            activity.getDataBinding().tvSpeakHint.setText("请开始说话吧");
            activity.getDataBinding().tvSpeakHintSecondary.setText("请开始说话吧");
        }

        // The label always shows the observed language, whichever hint was chosen.
        activity.getDataBinding().tvLanguageName.setText(huDunLanguage.getName());
    }
}
