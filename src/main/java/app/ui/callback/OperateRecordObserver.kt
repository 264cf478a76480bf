package app.ui.callback

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.activity.PictureTransResultActivity

/** A history record loaded by its createTime: its paths and languages, then the original image. */
class OperateRecordObserver(private val activity: PictureTransResultActivity) : Observer<FileTranslateRecord?> {
    override fun onChanged(value: FileTranslateRecord?) {
        if (value == null) return
        activity.fileTranslateRecord = value
        activity.filePath = value.originalFilePath
        activity.translatedFilePath = value.translateFilePath
        activity.getDataModel().setLanguageFrom(value.fileLanguageFrom)
        activity.getDataModel().setLanguageTo(value.fileLanguageTo)
        activity.showImage(true)
    }
}
