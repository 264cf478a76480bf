/*
 * Handles a translation started from the text home screen for the source text given at
 * construction. The record takes the model's languages at completion time, not at request time.
 * The nation flag comes from a static field on TextHomeActivity.
 */
package app.ui.callback

import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.activity.TextHomeActivity
import com.hd.trans.utils.ToastUtils

/**
 * The text screen's translation result: saves the record, charges the use and shows it; a
 * failure only closes the loading dialog and tells the user.
 */
class TranslateCallback2(
    private val activity: TextHomeActivity,
    private val text: String
) : TranslateCallback {
    override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?, status: Boolean) {
        activity.hideLoading()
        activity.sourceText = text
        val record = TranslateRecord()
        record.setIsVoice(false)
        record.setIsNation(TextHomeActivity.isNation)
        record.languageFrom = activity.model.languageFrom.value
        record.languageTo = activity.model.languageTo.value
        record.contentOrig = text
        record.contentTranslate = data
        record.triggerTime = System.currentTimeMillis()
        // The record is inserted before consumeLimit and before loadRecentRecords, so the reload
        // runs only after the insert. It is also handed to the model as the operate record.
        DataBaseMgr.getInstance().addTranslateRecord(record)
        activity.consumeLimit()
        activity.model.setOperateRecord(record)
        activity.loadRecentRecords()
    }

    /**
     * On failure nothing is saved and no use is consumed. The given code and message are ignored
     * in favour of a fixed network-error toast.
     */
    override fun onTranslateFailed(code: Int, msg: String?) {
        activity.hideLoading()
        ToastUtils.showError(R.string.translate_network_error)
    }
}
