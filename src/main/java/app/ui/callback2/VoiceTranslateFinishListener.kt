/*
 * Implements CloseCallback by finishing the held VoiceTranslateActivity on close.
 */
package app.ui.callback2

import app.ui.dialog.CloseCallback
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity

class VoiceTranslateFinishListener(private val activity: VoiceTranslateActivity) : CloseCallback {
    override fun close() {
        activity.finish()
    }
}
