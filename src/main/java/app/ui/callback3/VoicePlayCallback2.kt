/*
 * Play-click listener whose onPlay is empty, so taps on a record's play control have no effect
 * through it.
 */
package app.ui.callback3

import app.translate.ui.TranslateRecordAdapter.PlayClickListener
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord

class VoicePlayCallback2 : PlayClickListener {

    override fun onPlay(view: VoicePlayView, record: TranslateRecord?, playing: Boolean) {
    }
}
