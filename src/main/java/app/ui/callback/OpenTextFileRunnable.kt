package app.ui.callback

import android.media.MediaScannerConnection
import android.view.View
import com.hd.trans.ui.activity.PictureTransResultActivity
import com.hd.trans.utils.ToastUtils

/** Saves the shown picture with its app mark (the image area) to the album, then tells the user. */
class OpenTextFileRunnable(private val activity: PictureTransResultActivity) : Runnable {
    override fun run() {
        val path = activity.saveBitmapFromView(activity.getBinding().h.parent as View)
        if (path.isNotEmpty()) {
            MediaScannerConnection.scanFile(activity, arrayOf(path), null, null)
            ToastUtils.showNormal("保存成功")
        }
    }
}
