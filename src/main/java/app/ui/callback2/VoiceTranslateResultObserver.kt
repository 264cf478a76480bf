/*
 * Waits for a Boolean stream to complete, then asks the voice activity to translate the stored
 * record. Emitted values are dropped, and because RxJava never calls onComplete after onError, an
 * error skips the translation.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VoiceTranslateResultObserver(
    val activity: VoiceTranslateActivity,
    val record: TranslateRecord
) : Observer<Boolean> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: Boolean) {
        val success = result as Boolean
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {
        activity.translateRecord(record)
    }
}
