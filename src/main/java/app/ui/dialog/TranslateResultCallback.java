/*
 * Receives quick-translation results for a LanguageSwitchPanel. When a translation completes, it
 * stores the text in the panel's arguments and result view, records both languages on the file
 * record, and saves that record to the database. It then writes the text to the file whose path is
 * the record's translate text. Failures only show a toast, and the start event is ignored.
 */
package app.ui.dialog;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.network.component.TextTranslateCallback;
import com.hd.trans.utils.ToastUtils;

import app.util.StreamUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class TranslateResultCallback implements TextTranslateCallback {

    public final LanguageSwitchPanel panel;

    public TranslateResultCallback(LanguageSwitchPanel panel) {
        this.panel = panel;
    }

    @Override
    public void startTranslate() {

    }

    @Override
    public void onTranslateFailed(int code, String msg) {
        ToastUtils.showNormal("翻译失败");
    }

    @Override
    public void onTranslateCompleted(String text, String srcLanguage, String dstLanguage, boolean isAutoDetect) {

        // Keeping confirmText in step with the shown text lets a later swap or quickTranslate use
        // the new translation.
        panel.arguments.confirmText = text;
        panel.resultText.setText(text);
        panel.fileTranslateRecord.setTextLanguageFrom(panel.arguments.sourceLanguage);
        panel.fileTranslateRecord.setTextLanguageTo(panel.arguments.targetLanguage);
        DataBaseMgr.getInstance().updateFileTranslateRecord(panel.fileTranslateRecord);
        try {
            // The record's translate text is used as a file path. Any IOException is rethrown
            // unchecked, after the database update has already been made.
            StreamUtils.writeString(text, new FileOutputStream(panel.fileTranslateRecord.getTranslateText()));
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
    }
}
