/*
 * Deletes the given translation records through the database manager singleton when an RxJava
 * stream completes.
 */
package app.ui.callback3

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteRecordsObserver(private val records:List<TranslateRecord>) :Observer<Any>{
    override fun onError(e: Throwable) {

    }

    override fun onComplete() {
        // Reached only on completion, so a stream that ends in onError deletes nothing.
        DataBaseMgr.getInstance().deleteRecords(records)
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Any) {
        t as Boolean
    }
}
