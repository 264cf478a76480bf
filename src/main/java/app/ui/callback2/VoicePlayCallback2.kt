/*
 * Forwards play clicks from the record adapter to TextHisActivity.playWithPermission, passing
 * isSource as the flag with request code 1040 for source or 1041 for target; a null record is
 * ignored.
 */
package app.ui.callback2

import app.translate.ui.TranslateRecordAdapter
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord

class VoicePlayCallback2(
    val activity: TextHisActivity
) : TranslateRecordAdapter.PlayClickListener {
    override fun onPlay(v: VoicePlayView, record: TranslateRecord?, isSource: Boolean) {
        if (record != null) {
            if (isSource) {
                TextHisActivity.playWithPermission(activity, v, record, true, 1040)
            } else {
                TextHisActivity.playWithPermission(activity, v, record, false, 1041)
            }
        }
    }
}
