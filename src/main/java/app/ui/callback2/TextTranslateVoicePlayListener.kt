/*
 * Routes play clicks from a TranslateRecordAdapter in TextTranslateActivity to its static
 * checkAndPlayRecordVoice. It passes the activity, the VoicePlayView, the record, the
 * onlyPlaySource flag and a request code chosen by that flag.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord
import app.translate.ui.TranslateRecordAdapter

class TextTranslateVoicePlayListener(
    private val activity: TextTranslateActivity
) : TranslateRecordAdapter.PlayClickListener {

    override fun onPlay(playBtn: VoicePlayView, record: TranslateRecord?, onlyPlaySource: Boolean) {
        // A null record does nothing. Source-only playback passes 1040 and any other playback
        // passes 1041.
        if (record != null) {
            if (onlyPlaySource) {
                TextTranslateActivity.checkAndPlayRecordVoice(
                    activity,
                    playBtn,
                    record,
                    true,
                    1040
                )
            } else {
                TextTranslateActivity.checkAndPlayRecordVoice(
                    activity,
                    playBtn,
                    record,
                    false,
                    1041
                )
            }
        }
    }
}
