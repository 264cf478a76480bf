/*
 * Receives the result of a voice translation for one record. On success or failure it updates the
 * record's state, refreshes that record's row in the activity's adapter if the row is still
 * listed, and saves the record to the database.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.teldabex.tibetanlanguage.R

class TranslateResultCallback(
    val record: TranslateRecord,
    val activity: VoiceTranslateActivity) : TranslateCallback {
    override fun onTranslateCompleted(
        data: String,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {
        record.contentTranslate = data
        record.translateState = 0
        // The row is found by indexOf, which compares by equality. It is -1 if the record was
        // removed, and in that case only the database is updated.
        val position = activity.adapter!!.data.indexOf(record)
        if (position != -1) {
            val adapter = activity.adapter
            // This marks the finished row as the one to auto-play, so the adapter can play the new
            // translation.
            if (adapter != null && adapter.autoPlayPosition != position) adapter.autoPlayPosition = position
            adapter?.setData(position, record)
        }
        // The record is saved even when it is no longer in the list.
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        TransInit.getTrackerListener().view("语音翻译结果")
    }

    override fun onTranslateFailed(code: Int, msg: String) {
        ToastUtils.showError(R.string.trans_translation_failed)
        // On failure the state is set back to the activity's stateSpeaking value, not to 0.
        record.translateState = activity.stateSpeaking
        val position = activity.adapter!!.data.indexOf(record)
        if (position != -1) {
            activity.adapter!!.setData(position, record)
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)

    }
}
