/*
 * Applies a finished text translation to the web translation screen. When a non-null
 * TranslateRecord arrives, it becomes the current record and a view event is tracked. The two
 * result panels are shown, and the shared model's languages and state are updated from the record.
 * The original and translated texts fill the input and result views, and then the screen animates
 * and refreshes its collect icon. A null record changes nothing.
 */
package app.ui.callback2;

import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import app.util.SensorsEventTracker;
import app.ocr.util.OcrUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebTranslateResultObserver implements Observer {
    public final WebTransActivity activity;
    public final HomeTextModel model;

    public WebTranslateResultObserver(WebTransActivity webTransActivity, HomeTextModel homeTextModel) {
        this.activity = webTransActivity;
        this.model = homeTextModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object record) {
        WebTransActivity webTransActivity = this.activity;
        HomeTextModel homeTextModel = this.model;
        TranslateRecord translateRecord = (TranslateRecord) record;
        Intrinsics.checkNotNullParameter(webTransActivity, "this$0");
        Intrinsics.checkNotNullParameter(homeTextModel, "$it");
        if (translateRecord != null) {
            // The record is stored first, so anything reading currentRecord during the LiveData
            // updates below already sees it.
            webTransActivity.currentRecord = translateRecord;
            SensorsEventTracker.trackView(SensorsEventTracker.instance, "文字翻译结果", null, null, null, null, 30);
            RelativeLayout relativeLayout = webTransActivity.getBinding().lyTranslated;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.lyTranslated");
            OcrUtilsKt.setVisible(relativeLayout, true);
            RelativeLayout relativeLayout2 = webTransActivity.getBinding().lyTranslateAndRecord;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "dataBinding.lyTranslateAndRecord");
            OcrUtilsKt.setVisible(relativeLayout2, true);
            // Both language LiveData values are replaced by the record's pair; either one is
            // skipped when the model returns null for it, so the two update independently.
            MutableLiveData<HuDunLanguage> languageFrom = homeTextModel.getLanguageFrom();
            if (languageFrom != null) {
                languageFrom.setValue(translateRecord.getLanguageFrom());
            }
            MutableLiveData<HuDunLanguage> languageTo = homeTextModel.getLanguageTo();
            if (languageTo != null) {
                languageTo.setValue(translateRecord.getLanguageTo());
            }
            webTransActivity.getBinding().etContent.setText(translateRecord.getContentOrig());
            webTransActivity.getBinding().tvResult.setText(translateRecord.getContentTranslate());
            webTransActivity.translatedText = translateRecord.getContentTranslate();
            MutableLiveData<Integer> translateState = homeTextModel.getTranslateState();
            if (translateState != null) {
                // The state is set to 2 only after both text views are filled, so observers
                // reacting to it find the texts already in place.
                translateState.setValue(2);
            }
            // animateScale(false) and the collect-icon refresh run last, once the stored record
            // and the views reflect the new translation.
            webTransActivity.animateScale(false);
            webTransActivity.updateCollectIcon(translateRecord);
        }
    }
}
