/*
 * Observer that, when the Boolean stream completes, deletes the given translation record through
 * the database manager and then has the voice fragment refresh its limit.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteRecordObserver(
    val translateRecord: TranslateRecord,
    val fragment: VoiceTransFragment
) : Observer<Boolean> {

    override fun onComplete() {
        val dataBaseMgr = DataBaseMgr.getInstance()
        dataBaseMgr.deleteRecord(translateRecord)
        // Runs after the delete. An error ends the stream without onComplete, so neither step runs
        // in that case.
        fragment.updateLimit()
    }

    override fun onError(e: Throwable) {
    }

    override fun onNext(t: Boolean) {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
