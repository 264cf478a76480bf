/*
 * Stores the received FileTranslateRecord on the edit page, opens the translated or original text
 * path chosen by isTransPart as a file, and shows its content in the editor.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.rom.IOUtils
import com.hd.trans.ui.activity.EditTransResultActivity
import java.io.FileInputStream

class TextFileLoadObserver<T>(private val activity: EditTransResultActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.fileTranslateRecord = t as FileTranslateRecord
        val res = if (activity.isTransPart) activity.fileTranslateRecord!!.translateText else activity.fileTranslateRecord!!.originalText
        // If the file cannot be read, the error is printed and both originalText and the editor
        // stay unchanged.
        try {
            activity.originalText = IOUtils.toString(FileInputStream(res))
            activity.mDataBinding.etContent.setText(activity.originalText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
