/*
 * Handles recognized source text: shows it, rebuilds the translate record and may start voice
 * playback.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.PhotoTransResultBinding
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.hd.trans.network.PreferenceMgr

class PhotoTransResultFragmentInitView12(
    private val dataBinding: PhotoTransResultBinding,
    private val fragment: PhotoTransResultFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        dataBinding.sourceText.setText(text)
        val index = PhotoTransResultFragment.INITIAL_INDEX
        fragment.initTranslateRecord()

        // Playback starts only when the voiceAuto preference is set and hasPermissions returns
        // true. requestPermission then calls PhotoTransResultFragmentSpeechWords1 with the result.
        if (PreferenceMgr.getInstance().getTranslatePreference().voiceAuto) {
            if (PermissionHelper.hasPermissions(
                    fragment.betterActivity
                )
            ) {
                PermissionHelper.requestPermission(
                    fragment.betterActivity,

                        PhotoTransResultFragmentSpeechWords1(
                            fragment
                        )
                )
            }
        }
    }
}
