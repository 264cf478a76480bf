/*
 * Voice-synthesis callback for the photo result screen that shows the loading dialog while the
 * audio is prepared and dismisses it on success or failure.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment
import com.hd.trans.common.interf.VoiceComposeListener

class PhotoTransResultListener(
    val fragment: PhotoTransResultFragment
) : VoiceComposeListener {

    override fun onCompleted(file: String) {
        // Stored before navigating, so the path is already set when navigateToQuickResult runs.
        fragment.audioFilePath = file
        fragment.navigateToQuickResult()
        fragment.getLoadingDialog().dismiss()
    }

    override fun onDownloadFailed() {
        fragment.getLoadingDialog().dismiss()
    }

    override fun onStarting() {
        fragment.getLoadingDialog().show()
    }
}
