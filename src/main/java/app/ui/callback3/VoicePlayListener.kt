/*
 * Forwards play clicks on record items to handleVoicePlay, with a flag for original or translated
 * text and a matching code, 1040 or 1041.
 */
package app.ui.callback3

import app.translate.ui.TranslateRecordAdapter
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord

class VoicePlayListener(
    private val fragment: TextTranslateFragment
) : TranslateRecordAdapter.PlayClickListener {
    override fun onPlay(
        playView: VoicePlayView,
        record: TranslateRecord?,
        originText: Boolean
    ) {

        // A null record ignores the click.
        if (null != record) {
            if (originText) {
                fragment.handleVoicePlay(playView, record, true, 1040)
            } else {
                fragment.handleVoicePlay(playView, record, false, 1041)
            }
        }
    }
}
