/*
 * Observes a LiveData of TranslateRecord and pushes each non-null record into the
 * TextTranslateFragment. For each record it stores the record, logs a view event and swaps the
 * empty placeholder for the result panel. It then copies the record's languages into the
 * HomeTextModel, fills the text and language views, and sets the translate state. Null values are
 * ignored, so the panel stays as it was.
 */
package app.ui.callback3;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.bean.HomeTextModel;

import app.ocr.util.OcrUtilsKt;
import app.util.SensorsEventTracker;

public final class TranslateRecordObserver implements Observer {
    public final TextTranslateFragment fragment;
    public final HomeTextModel model;

    public TranslateRecordObserver(TextTranslateFragment textTranslateFragment, HomeTextModel homeTextModel) {
        this.fragment = textTranslateFragment;
        this.model = homeTextModel;
    }

    @Override
    public final void onChanged(Object value) {
        TextTranslateFragment fragment = this.fragment;
        HomeTextModel model = this.model;
        TranslateRecord record = (TranslateRecord) value;
        if (record != null) {
            // Show the record in the result panel and hide the empty placeholder
            fragment.translateRecord = record;
            // Reports a view event to SensorsEventTracker with the fixed event name and default
            // arguments.
            SensorsEventTracker.trackViewDefaults(SensorsEventTracker.INSTANCE,
                    "\u6587\u5b57\u7ffb\u8bd1\u7ed3\u679c", null, null, null, null, 30);
            RelativeLayout lyTranslated = fragment.binding.lyTranslated;
            OcrUtilsKt.setVisible(lyTranslated, true);
            ConstraintLayout lyEmptyRecord = fragment.binding.lyEmptyRecord;
            OcrUtilsKt.setVisible(lyEmptyRecord, false);
            MutableLiveData<HuDunLanguage> languageFrom = model.getLanguageFrom();
            if (languageFrom != null) {
                // Each language LiveData is updated only when the model exposes it. setValue must
                // run on the main thread, which is where LiveData calls its observers.
                languageFrom.setValue(record.getLanguageFrom());
            }
            MutableLiveData<HuDunLanguage> languageTo = model.getLanguageTo();
            if (languageTo != null) {
                languageTo.setValue(record.getLanguageTo());
            }
            fragment.binding.et_search_value.setText(record.getContentOrig());
            fragment.binding.tvContentTranslate.setText(record.getContentTranslate());
            fragment.binding.tvSource.setText(record.getLanguageFrom().getName());
            fragment.binding.tvTarget.setText(record.getLanguageTo().getName());
            // Keeps the translated text in a fragment field as well as in the view.
            fragment.translatedText = record.getContentTranslate();
            MutableLiveData<Integer> translateState = model.getTranslateState();
            if (translateState != null) {
                // Sets the translate state to 2 before the fragment leaves edit mode and refreshes
                // its record state.
                translateState.setValue(2);
            }
            fragment.setEditMode(false);
            fragment.updateRecordState(record);
        }
    }
}
