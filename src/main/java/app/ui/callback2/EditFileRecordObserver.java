/*
 * Loads the text of a file translation record into the edit screen. When a record arrives, it
 * opens either the translated-text file or the original-text file, depending on isTransPart. It
 * stores the file's contents as the activity's original text and shows them in the content field.
 * It then builds a fresh EditMemory over that field.
 */
package app.ui.callback2;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.model.bean.EditMemory;
import com.teldabex.tibetanlanguage.ui.activity.EditTranslateResultActivity;
import com.hd.trans.db.bean.FileTranslateRecord;

import java.io.FileInputStream;

import app.util.StreamUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EditFileRecordObserver implements Observer {
    public final EditTranslateResultActivity activity;

    public EditFileRecordObserver(EditTranslateResultActivity editTranslateResultActivity) {
        this.activity = editTranslateResultActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object record) {
        EditTranslateResultActivity editTranslateResultActivity = this.activity;
        FileTranslateRecord fileTranslateRecord = (FileTranslateRecord) record;
        Intrinsics.checkNotNullParameter(editTranslateResultActivity, "this$0");
        // A null record fails checkNotNull and a missing or unreadable file fails the stream open;
        // both land in the catch below before any field is set, and the exception is only printed.
        try {
            Intrinsics.checkNotNull(fileTranslateRecord);
            Intrinsics.checkNotNullParameter(fileTranslateRecord, "<set-?>");
            // Here the record's two text getters supply file paths, not the text itself;
            // isTransPart picks which of the two files is opened.
            String textFilePath = editTranslateResultActivity.isTransPart() ? fileTranslateRecord.getTranslateText() : fileTranslateRecord.getOriginalText();
            String readString = StreamUtils.readString(new FileInputStream(textFilePath));
            Intrinsics.checkNotNullExpressionValue(readString, "toString(FileInputStream(textFilePath))");
            // The original text must be stored before setText, because the next line reads it back
            // through getOriginalText.
            editTranslateResultActivity.setOriginalText(readString);
            editTranslateResultActivity.getMDataBinding().etContent.setText(editTranslateResultActivity.getOriginalText());
            EditText etContent = editTranslateResultActivity.getMDataBinding().etContent;
            Intrinsics.checkNotNullExpressionValue(etContent, "mDataBinding.etContent");
            // EditMemory is created only after the field holds the loaded text, so it starts from
            // that content.
            editTranslateResultActivity.setEditMemory(new EditMemory(etContent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
