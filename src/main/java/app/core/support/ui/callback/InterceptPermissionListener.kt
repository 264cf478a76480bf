package app.core.support.ui.callback

import com.hd.trans.ui.activity.VoiceHomeActivity
import com.hd.trans.utils.PermissionCallback

/** The microphone may be used: recording starts if the voice limit (1027) allows it. */
class InterceptPermissionListener(private val activity: VoiceHomeActivity, private val reverse: Boolean) :
    PermissionCallback {
    override fun doNext() {
        if (activity.checkLimit(1027)) {
            activity.startRecognition(reverse)
        }
    }
}
