/*
 * A play-click handler for translate records that does nothing when tapped.
 */
package app.ui.callback2

import app.translate.ui.TranslateRecordAdapter
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord

class VoicePlayListener() : TranslateRecordAdapter.PlayClickListener {
    /**
     * The view, record and direction flag are all ignored.
     */
    override fun onPlay(voicePlayView: VoicePlayView, record: TranslateRecord?, isTibetanToSpeak: Boolean) {
    }
}
