/*
 * Toggles speech playback of the source text.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import app.ocr.viewmodel.AppContextHolder
import app.ui.binding.PhotoTransResultBinding
import app.ui.callback3.VoiceComposeCallback
import com.teldabex.tibetanlanguage.R

class PhotoTransResultFragmentSpeechWords1(
    private val fragment: PhotoTransResultFragment
) : (Boolean) -> Unit {
    override fun invoke(voicePermission: Boolean) {
        val index = PhotoTransResultFragment.INITIAL_INDEX
        val sourceText = (fragment.binding as PhotoTransResultBinding).sourceText.getText().toString().trim()
        // The text is trimmed first, so whitespace-only input counts as empty and gives the
        // empty-text toast.
        if (TextUtils.isEmpty(sourceText)) {
            AppContextHolder.showToast(fragment.resources.getString(R.string.translate_empty_tips))
            return
        }

        // If audio is playing, it is stopped along with the active view. When that view is this
        // voicePlay button, the tap only stops playback.
        if (fragment.voicePlayUtil.getPlayerImp().isPlaying) {
            fragment.voicePlayUtil.getPlayerImp().stopPlay()
            if (fragment.voicePlayView != null && fragment.voicePlayView!!.isPlaying) {
                fragment.voicePlayView?.stopPlaying()
            }
            if ((fragment.binding as PhotoTransResultBinding).voicePlay === fragment.voicePlayView) {
                return
            }
        }

        val view =
            (fragment.binding as PhotoTransResultBinding).voicePlay
        // If the button itself is still animating, it becomes the current view and is stopped, and
        // no new audio is made.
        if (view.isPlaying) {
            fragment.voicePlayView = view
            view.stopPlaying()
            return
        }

        // Any other view still playing is stopped before voicePlay becomes the current view.
        if (fragment.voicePlayView != null && fragment.voicePlayView!!.isPlaying) {
            fragment.voicePlayView?.stopPlaying()
        }
        fragment.voicePlayView = (fragment.binding as PhotoTransResultBinding).voicePlay
        // The trimmed source text is stored as the record's content and spoken with the record's
        // target-language TTS code. VoiceComposeCallback receives the result.
        fragment.translateRecord.setContentTranslate(sourceText)
        fragment.voicePlayUtil.executeCompositeFile(
            fragment.translateRecord.getLanguageTo().getTtsCode(),
            fragment.translateRecord.getContentTranslate(),
            VoiceComposeCallback(
                fragment
            )
        )
    }
}
