/*
 * Shows a loading indicator while a file's text is translated. On completion it hides the
 * indicator, shows the result, stores the current language pair in the record, updates the record
 * in the database and writes the result to the record's translated-text file. On failure it shows
 * a toast and hides the indicator.
 */
package app.ui.callback

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.rom.IOUtils
import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.ui.activity.TextFileTranResultActivity
import com.hd.trans.utils.ToastUtils
import java.io.FileOutputStream

class FileTranslateCallback2(val activity: TextFileTranResultActivity) :
    TextTranslateCallback {
    override fun startTranslate() {
        activity.showLoading("翻译中...", null, null)
    }

    override fun onTranslateCompleted(
        result: String?,
        from: String?,
        to: String?,
        status: Boolean
    ) {
        activity.hideLoading()
        // Posting puts the text update on the view's message queue, whichever thread delivers the
        // callback.
        activity.mDataBinding.etResult.post {
            activity.mDataBinding.etResult.text = result
        }

        //保存翻译后的文本到内部存储

        activity.fileTranslateRecord.textLanguageFrom =
            activity.mDataModel.languageFrom.value
        activity.fileTranslateRecord.textLanguageTo = activity.mDataModel.languageTo.value
        // The languages are read from the data model at completion time, so a swap made during
        // translation is what gets saved.
        DataBaseMgr.getInstance().updateFileTranslateRecord(activity.fileTranslateRecord)
        // translateText serves as the output file path; FileOutputStream overwrites any earlier
        // content.
        IOUtils.write(
            result, FileOutputStream(
                activity.fileTranslateRecord.translateText
            )
        )


    }

    override fun onTranslateFailed(code: Int, message: String?) {
        ToastUtils.showNormal("翻译失败")
        activity.hideLoading()
    }
}
