/*
 * RxJava observer that ignores subscription, emitted values and errors, and calls the fragment's
 * translateAndSave with the captured record only on completion.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RecordSaveObserver(private val fragment: VoiceTransFragment, private val record: TranslateRecord) :
    Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Boolean) {

    }

    /**
     * An error ends the stream without onComplete, so no save follows.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        fragment.translateAndSave(
            record
        )
    }
}
