package app.ui.callback

import com.hd.trans.ui.activity.VoiceHomeTwoActivity
import com.hd.trans.utils.PermissionCallback

/** The microphone may be used: recording starts if the voice limit (1027) allows it. */
class RecordPermissionCallback(
    private val activity: VoiceHomeTwoActivity,
    private val reverse: Boolean
) : PermissionCallback {
    override fun doNext() {
        if (activity.checkRecordLimit(1027, true)) {
            activity.startVoiceRecognition(reverse)
        }
    }
}
