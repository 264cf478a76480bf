/*
 * Observer that fills the web translation screen from a TranslateRecord. It stores the record on
 * the fragment, logs a result view, and shows the translated and operation layouts. It then pushes
 * the record's languages into the shared HomeTextModel, copies the original and translated text
 * into the views, sets translateState to 2, and refreshes the collect icon. A null value is
 * ignored, which leaves the screen unchanged.
 */
package app.ui.callback3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ocr.util.OcrUtilsKt;
import app.translate.ui.databinding.WebTranslateBinding;
import app.util.SensorsEventTracker;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

public final class TranslateRecordObserver2 implements Observer {
    public final WebTranslateFragment fragment;
    public final HomeTextModel model;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        WebTranslateFragment fragment = this.fragment;
        HomeTextModel model = this.model;
        // The Observer is raw, so this cast is unchecked; any value that is neither null nor a
        // TranslateRecord throws ClassCastException.
        TranslateRecord record = (TranslateRecord) value;
        if (record != null) {
            fragment.setCurrentRecord(record);
            SensorsEventTracker.trackViewDefaults(SensorsEventTracker.INSTANCE, "文字翻译结果", null, null, null, null, 30);
            View translatedLayout = ((WebTranslateBinding) fragment.binding).lyTranslated;
            OcrUtilsKt.setVisible(translatedLayout, true);
            View translateAndRecordLayout = ((WebTranslateBinding) fragment.binding).lyTranslateOp;
            OcrUtilsKt.setVisible(translateAndRecordLayout, true);
            MutableLiveData<HuDunLanguage> languageFrom = model.getLanguageFrom();
            // Each model LiveData is null-checked on its own, so a missing one only skips that
            // single update.
            if (languageFrom != null) {
                languageFrom.setValue(record.getLanguageFrom());
            }
            MutableLiveData<HuDunLanguage> languageTo = model.getLanguageTo();
            if (languageTo != null) {
                languageTo.setValue(record.getLanguageTo());
            }
            ((WebTranslateBinding) fragment.binding).etContent.setText(record.getContentOrig());
            ((WebTranslateBinding) fragment.binding).tvResult.setText(record.getContentTranslate());
            // Besides showing the text in tvResult, the translated text is also stored on the
            // fragment.
            fragment.setTranslatedText(record.getContentTranslate());
            MutableLiveData<Integer> translateState = model.getTranslateState();
            if (translateState != null) {
                translateState.setValue(2);
            }
            // Passes the record that was just shown, so the collect icon matches it.
            fragment.updateCollectIcon(record);
        }
    }

    public TranslateRecordObserver2(WebTranslateFragment webTranslateFragment, HomeTextModel homeTextModel) {
        this.fragment = webTranslateFragment;
        this.model = homeTextModel;
    }
}
