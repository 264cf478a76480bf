/*
 * Observer that acts only on completion: onComplete deletes the record through DataBaseMgr, then
 * calls consumeLimit on the activity. Emitted values are ignored, and an error ends the stream
 * without deleting anything.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteRecordSubscriber(
    val record: TranslateRecord,
    val activity: VoiceTranslateActivity
) : Observer<Boolean> {
    override fun onComplete() {
        DataBaseMgr.getInstance().deleteRecord(record)
        activity.consumeLimit()
    }

    override fun onError(e: Throwable) {}

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Boolean) {}
}
