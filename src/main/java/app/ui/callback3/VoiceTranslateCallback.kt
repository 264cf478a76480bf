/*
 * Receives the result of translating one voice record and writes it into that record. It then
 * refreshes the record's row in the fragment's adapter and saves the record to the database. On
 * success the row also becomes the adapter's auto-play position and a tracking view event is sent.
 * On failure an error toast is shown before the row and database are updated.
 */
package app.ui.callback3

import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils

class VoiceTranslateCallback(
    val record: TranslateRecord,
    val fragment: VoiceTransFragment
) : TranslateCallback {

    override fun onTranslateCompleted(
        data: String,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {

        record.contentTranslate = data
        record.translateState = 0

        // recordAdapter must already be set; the !! throws if it is null.
        val adapter = fragment.recordAdapter!!
        // indexOf uses the record's equals and returns -1 when the list no longer holds it. In
        // that case only the database is updated.
        val position = adapter.data.indexOf(record)

        if (position != -1) {
            val translateRecordAdapter: RecordVoiceTwoAdapter? =
                fragment.recordAdapter
            // autoPlayPosition ends up pointing at the updated row, so its voice plays once bound.
            if (translateRecordAdapter != null && translateRecordAdapter.autoPlayPosition != position) {
                translateRecordAdapter.autoPlayPosition = position
            }

            translateRecordAdapter?.setData(position, record)
        }

        DataBaseMgr.getInstance().updateTranslateRecord(record)
        TransInit.getTrackerListener().view("语音翻译结果")
    }

    override fun onTranslateFailed(
        code: Int,
        msg: String
    ) {
        ToastUtils.showError(com.hd.trans.R.string.translate_network_error)
        record.translateState = fragment.STATE_LOADING

        // Same lookup as on success: the row is refreshed only if the adapter still holds the
        // record, and the database write happens either way.
        val pos = fragment.recordAdapter!!.data.indexOf(record)
        if (pos != -1) fragment.recordAdapter!!.setData(pos, record)
        DataBaseMgr.getInstance().updateTranslateRecord(record)
    }
}
