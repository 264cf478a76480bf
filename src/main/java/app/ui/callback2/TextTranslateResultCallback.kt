/*
 * Receives the result of a text translation for the file result activity. On completion it shows
 * the text, stores the current languages on the activity's file record in the database, and writes
 * the text to the path in the record's translateText. On failure it only shows a toast.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.TextFileTranslateResultActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.utils.ToastUtils
import app.util.StreamUtils
import java.io.FileOutputStream

class TextTranslateResultCallback(
    val activity: TextFileTranslateResultActivity
) : TextTranslateCallback {

    override fun startTranslate() {}

    override fun onTranslateCompleted(
        data: String?,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {
        val finalText = data
        // post queues the text update on the view's thread instead of setting it directly here.
        activity.mDataBinding.translatedTextView.post(TextFileSetTextRunnable(activity, finalText))

        // The ?.value calls leave a language null on the record when the model holds none.
        activity.fileTranslateRecord.textLanguageFrom = activity.mDataModel.languageFrom?.value
        activity.fileTranslateRecord.textLanguageTo = activity.mDataModel.languageTo?.value
        DataBaseMgr.getInstance().updateFileTranslateRecord(activity.fileTranslateRecord)

        // FileOutputStream on a path replaces any earlier content of that file.
        StreamUtils.writeString(
            finalText,
            FileOutputStream(activity.fileTranslateRecord.translateText)
        )
    }

    override fun onTranslateFailed(code: Int, msg: String?) {
        ToastUtils.showNormal("翻译失败")
    }
}
