/*
 * Finishes the VoiceTranslateActivity when its close callback is invoked.
 */
package app.ui.callback2

import app.ui.dialog.CloseCallback
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity

class VoiceTranslateCloseListener(private val activity: VoiceTranslateActivity) : CloseCallback {
    override fun close() {
        activity.finish()
    }
}
