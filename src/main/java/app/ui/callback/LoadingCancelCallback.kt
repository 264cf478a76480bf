package app.ui.callback

import android.content.DialogInterface
import com.hd.trans.ui.activity.PictureTransResultActivity

/** Closing the loading dialog stops the pending translation query. */
class LoadingCancelCallback(private val activity: PictureTransResultActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.fileManager.cancelQueryTask()
    }
}
