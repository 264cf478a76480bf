/*
 * Forwards play clicks from a TranslateRecordAdapter to TextHisActivity.playWithPermission. It
 * passes the activity, the clicked VoicePlayView, the record and the onlyPlaySource flag, together
 * with a request code that depends on that flag.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord
import app.translate.ui.TranslateRecordAdapter

class TextHisVoicePlayListener(private val activity: TextHisActivity) :
    TranslateRecordAdapter.PlayClickListener {
    override fun onPlay(
        playBtn: VoicePlayView,
        record: TranslateRecord?,
        onlyPlaySource: Boolean
    ) {
        // A null record is ignored. Otherwise 1040 is passed when only the source is played and
        // 1041 in every other case.
        if (record != null) {
            if (onlyPlaySource) {
                TextHisActivity.playWithPermission(
                    activity,
                    playBtn,
                    record,
                    true,
                    1040
                )
            } else {
                TextHisActivity.playWithPermission(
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
