package app.ui.callback

import com.hd.trans.ui.activity.VoiceHomeTwoActivity
import common.trans.core.framework.permission.PermissionResultListener
import common.trans.core.utils.PermissionHelper2

/** Answer to the microphone request: granted, recording starts as after RecordPermissionCallback; refused, the user is told. */
class RecordPermissionDeniedCallback(
    private val activity: VoiceHomeTwoActivity,
    private val reverse: Boolean
) : PermissionResultListener {
    override fun onGranted(requestCode: Int) {
        RecordPermissionCallback(activity, reverse).doNext()
    }

    override fun onResult(allGranted: Boolean, requestCode: Int, deniedList: List<String>?) {
        if (!allGranted) {
            PermissionHelper2.handleDenied(activity)
        }
    }

    override fun onDenied(requestCode: Int, pendingList: List<String>?) {
    }
}
