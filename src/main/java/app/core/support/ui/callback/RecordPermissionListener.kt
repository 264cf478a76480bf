package app.core.support.ui.callback

import com.hd.trans.ui.activity.VoiceHomeActivity
import common.trans.core.framework.permission.PermissionResultListener
import common.trans.core.utils.PermissionHelper2

/** Answer to the microphone request: granted, recording starts as after InterceptPermissionListener; refused, the user is told. */
class RecordPermissionListener(private val activity: VoiceHomeActivity, private val reverse: Boolean) :
    PermissionResultListener {
    override fun onGranted(requestCode: Int) {
        InterceptPermissionListener(activity, reverse).doNext()
    }

    override fun onResult(allGranted: Boolean, requestCode: Int, deniedList: List<String>?) {
        if (!allGranted) {
            PermissionHelper2.handleDenied(activity)
        }
    }

    override fun onDenied(requestCode: Int, pendingList: List<String>?) {
    }
}
