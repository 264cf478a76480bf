/*
 * Observer that copies the name of each emitted language into the activity's source-language
 * label.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import kotlin.jvm.internal.Intrinsics;

/**
 * 语言选择更新
 */
public final class LanguageObserver implements Observer {
    
    public final TextTranslateActivity activity;
    
    public LanguageObserver(TextTranslateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object language) {
        TextTranslateActivity activity = this.activity;
        // The cast throws ClassCastException for any value that is not a HuDunLanguage; null
        // passes the cast.
        HuDunLanguage huDunLanguage = (HuDunLanguage) language;
        
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission leaves the label unchanged.
        if (huDunLanguage != null) {
            activity.getDataBinding().tvLanguageFrom.setText(huDunLanguage.getName());
        }
    }
}
