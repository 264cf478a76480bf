/*
 * Supplies an RxJava Observable that, when subscribed, reads the record list returned by
 * DataBaseMgr.getAllRecords, emits it once and completes.
 */
package app.ui.callback3;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class TranslateRecordSource implements ObservableOnSubscribe<List<TranslateRecord>> {
    public final WebTranslateFragment owner;

    @Override
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        WebTranslateFragment fragment = this.owner;
        // The query runs on whichever scheduler the subscription uses; if it throws, RxJava's
        // create delivers the exception to onError.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        emitter.onNext(allRecords);
        emitter.onComplete();
    }

    public TranslateRecordSource(WebTranslateFragment fragment) {
        this.owner = fragment;
    }
}
