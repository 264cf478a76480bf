package app.core.support.ui.callback

import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.activity.VoiceHomeActivity
import com.hd.trans.utils.ToastUtils

/**
 * Writes the translation into the voice record, refreshes its row if it is still listed and saves
 * it; the loading shown when the recording ended goes. A failure leaves the record without
 * translation, ready to be translated again.
 */
class TranslateResultListener(private val activity: VoiceHomeActivity, private val record: TranslateRecord) :
    TranslateCallback {
    override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?, status: Boolean) {
        activity.hideLoading()
        record.contentTranslate = data
        record.translateState = 0
        update()
    }

    override fun onTranslateFailed(code: Int, msg: String?) {
        activity.hideLoading()
        ToastUtils.showError(R.string.translate_network_error)
        record.translateState = 2
        update()
    }

    private fun update() {
        val position = activity.recordAdapter.data.indexOf(record)
        if (position != -1) {
            activity.recordAdapter.setData(position, record)
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)
    }
}
