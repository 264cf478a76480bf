package app.ui.callback

import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.activity.VoiceHomeTwoActivity
import com.hd.trans.utils.ToastUtils

/**
 * Writes the translation into the voice record, refreshes its row if it is still listed (the row
 * is marked to play it) and saves it. A failure leaves the record without
 * translation, ready to be translated again.
 */
class TranslationResultCallback(
    private val activity: VoiceHomeTwoActivity,
    private val record: TranslateRecord
) : TranslateCallback {
    override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?, status: Boolean) {
        record.contentTranslate = data
        record.translateState = 0
        val position = activity.recordAdapter.data.indexOf(record)
        if (position != -1) {
            activity.recordAdapter.autoPlayPosition = position
            activity.recordAdapter.setData(position, record)
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)
    }

    override fun onTranslateFailed(code: Int, msg: String?) {
        ToastUtils.showError(R.string.translate_network_error)
        record.translateState = 2
        val position = activity.recordAdapter.data.indexOf(record)
        if (position != -1) {
            activity.recordAdapter.setData(position, record)
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)
    }
}
