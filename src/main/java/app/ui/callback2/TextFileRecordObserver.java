/*
 * Fills the text file translation result screen when a record arrives. The record is stored on the
 * activity and its language pair is pushed into the data model. The original and translated texts,
 * which the record holds as file paths, are then read from disk into the two text views.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import app.util.StreamUtils;
import com.teldabex.tibetanlanguage.ui.activity.TextFileTranslateResultActivity;
import com.hd.trans.db.bean.FileTranslateRecord;

import java.io.FileInputStream;

public final class TextFileRecordObserver implements Observer {
   public final TextFileTranslateResultActivity activity;

   public TextFileRecordObserver(TextFileTranslateResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object fileTranslateRecord) {
      TextFileTranslateResultActivity activity = this.activity;
      FileTranslateRecord record = (FileTranslateRecord) fileTranslateRecord;
      activity.setFileTranslateRecord(record);
      activity.getMDataModel().getLanguageFrom().setValue(record.getTextLanguageFrom());
      activity.getMDataModel().getLanguageTo().setValue(record.getTextLanguageTo());
      // both texts are stored as file paths
      String originalText = activity.getFileTranslateRecord().getOriginalText();
      String translateText = activity.getFileTranslateRecord().getTranslateText();
      // Any failure, such as a missing file or a null path, is only printed and the views keep
      // their old text; if the second file fails after the first opened, neither view is updated.
      try {
         FileInputStream isOriginal = new FileInputStream(originalText);
         FileInputStream isTranslate = new FileInputStream(translateText);
         String original = StreamUtils.readString(isOriginal);
         String translation = StreamUtils.readString(isTranslate);
         activity.getMDataBinding().originalTextView.setText(original);
         activity.getMDataBinding().translatedTextView.setText(translation);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
