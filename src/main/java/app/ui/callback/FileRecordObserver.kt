/*
 * Reacts to a loaded file translation record. It stores the record on the activity, sets its
 * source and target languages into the data model, then reads the original and translated files
 * whose paths the record holds and shows their contents.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.rom.IOUtils
import com.hd.trans.ui.activity.TextFileTranResultActivity
import java.io.FileInputStream

class FileRecordObserver<T>(val activity: TextFileTranResultActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val record = t as FileTranslateRecord
        activity.fileTranslateRecord = record
        activity.mDataModel.languageFrom.value = record.textLanguageFrom
        activity.mDataModel.languageTo.value = record.textLanguageTo
        //获取原文本路径以及翻译后文件文件路径
        val originFilePath = activity.fileTranslateRecord.originalText
        val translateTextFilePath = activity.fileTranslateRecord.translateText
        //读取文本文件
        try {
            val inputOrigin = FileInputStream(originFilePath)
            val inputTranslate = FileInputStream(translateTextFilePath)
            val originTxt = IOUtils.toString(inputOrigin)
            val translateText = IOUtils.toString(inputTranslate)
            activity.mDataBinding.etOrigin.text = originTxt
            activity.mDataBinding.etResult.text = translateText
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
