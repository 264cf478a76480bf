package app.ui.callback

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.rom.IOUtils
import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.ui.activity.TextFileTranResultActivity
import com.hd.trans.utils.ToastUtils
import java.io.FileOutputStream

class FileTranslateCallback2(val host: TextFileTranResultActivity.TranslateManagerFactory) :
    TextTranslateCallback {
    override fun startTranslate() {
        host.activity.showLoading("翻译中...", null, null)
    }

    override fun onTranslateCompleted(
        result: String?,
        from: String?,
        to: String?,
        status: Boolean
    ) {
        host.activity.activityPaused()
        // Posts the text update so it runs on the UI thread, queued after this callback returns.
        host.activity.dataBinding.etResult.post {
            host.activity.dataBinding.etResult.text = result
        }

        //保存翻译后的文本到内部存储

        host.activity.fileTranslateRecord.textLanguageFrom =
            host.activity.dataModel.languageFrom.value
        host.activity.fileTranslateRecord.textLanguageTo = host.activity.dataModel.languageTo.value
        DataBaseMgr.getInstance().updateFileTranslateRecord(host.activity.fileTranslateRecord)
        IOUtils.write(
            result, FileOutputStream(
                host.activity.fileTranslateRecord.translateText
            )
        )


    }

    /**
     * On failure the record and the saved file are left unchanged.
     */
    override fun onTranslateFailed(code: Int, message: String?) {
        ToastUtils.showNormal("翻译失败")
        host.activity.activityPaused()
    }
}
