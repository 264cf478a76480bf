/*
 * Emits the list of all translation records read from DataBaseMgr as one RxJava observable value,
 * then completes.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class AllRecordsSource implements ObservableOnSubscribe<List<TranslateRecord>> {
    public final WebTransActivity activity;

    public AllRecordsSource(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        // The query runs synchronously on the subscribing thread, so the subscriber chooses the
        // scheduler; exactly one list is emitted before completion.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        emitter.onNext(allRecords);
        emitter.onComplete();
    }
}
