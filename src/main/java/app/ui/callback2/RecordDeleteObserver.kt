/*
 * Deletes a fixed list of translation records from the database once the observed Boolean stream
 * completes. Emitted values are ignored, and on error nothing is deleted.
 */
package app.ui.callback2

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 订阅完成后删除给定的翻译记录
 */
class RecordDeleteObserver(private val records: List<TranslateRecord>) :
    Observer<Boolean> {

    override fun onSubscribe(d: Disposable) {
        // 空实现
    }

    override fun onNext(boolean: Boolean) {
    }

    override fun onError(e: Throwable) {
        // 空实现
    }

    override fun onComplete() {
        DataBaseMgr.getInstance().deleteRecords(records)
    }
}
