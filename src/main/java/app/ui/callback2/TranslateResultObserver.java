/*
 * Applies a finished text translation to TextTranslateActivity when the observed LiveData emits a
 * TranslateRecord. It stores the record and logs an analytics event. It reveals the result panels
 * and pushes the record's languages into the shared HomeTextModel. It then fills the input and
 * result views, marks the translate state and refreshes the favourite icon. Null emissions are
 * ignored.
 */
package app.ui.callback2;

import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util.SensorsEventTracker;
import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

public final class TranslateResultObserver implements Observer {
    public final TextTranslateActivity activity;
    public final HomeTextModel model;

    public TranslateResultObserver(TextTranslateActivity textTranslateActivity, HomeTextModel homeTextModel) {
        this.activity = textTranslateActivity;
        this.model = homeTextModel;
    }

    @Override
    public final void onChanged(Object translateRecord) {
        TextTranslateActivity activity = this.activity;
        HomeTextModel model = this.model;
        // Unchecked cast: this observer must only be attached to LiveData carrying TranslateRecord
        // values, or it throws ClassCastException.
        TranslateRecord record = (TranslateRecord) translateRecord;
        if (record != null) {
            activity.currentRecord = record;
            SensorsEventTracker.INSTANCE.trackEvent(
                    "\u6587\u5b57\u7ffb\u8bd1\u7ed3\u679c", null, null);
            RelativeLayout layout = activity.getDataBinding().lyTranslated;
            OcrUtilsKt.setVisible(layout, true);
            RelativeLayout translateAndRecord = activity.getDataBinding().lyTranslateAndRecord;
            OcrUtilsKt.setVisible(translateAndRecord, true);
            // The model's LiveData getters may return null; each one is checked, and a missing one
            // just skips that update.
            MutableLiveData<HuDunLanguage> languageFrom = model.getLanguageFrom();
            if (languageFrom != null) {
                // setValue must run on the main thread, which holds here because LiveData delivers
                // onChanged there.
                languageFrom.setValue(record.getLanguageFrom());
            }
            MutableLiveData<HuDunLanguage> languageTo = model.getLanguageTo();
            if (languageTo != null) {
                languageTo.setValue(record.getLanguageTo());
            }
            activity.getDataBinding().etContent.setText(record.getContentOrig());
            activity.getDataBinding().tvTranslateResult.setText(record.getContentTranslate());
            // Keeps the same translated text that is shown in tvTranslateResult.
            activity.translatedText = record.getContentTranslate();
            MutableLiveData<Integer> translateState = model.getTranslateState();
            if (translateState != null) {
                // State 2 is written after the text views are filled, so observers of the state
                // see the result already shown.
                translateState.setValue(2);
            }
            // The favourite icon follows the record on show.
            activity.updateFavoriteIcon(record);
        }
    }
}
