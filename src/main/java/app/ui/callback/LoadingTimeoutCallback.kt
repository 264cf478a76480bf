package app.ui.callback

import com.hd.trans.ui.activity.PictureTransResultActivity
import lib.trans.core.task.timer.CountdownTask

/** When the photo translation outlasts [millis]: the query stops, the loading closes, the retry tips show. */
class LoadingTimeoutCallback(private val activity: PictureTransResultActivity, millis: Long) : CountdownTask(millis) {
    override fun onTimeout() {
        if (activity.isFinishing) return
        activity.fileManager.cancelQueryTask()
        activity.hideLoading()
        activity.showFailureTips()
    }
}
