/*
 * Serves the collected translation records as an RxJava source: each subscription reads them from
 * the database on the subscribing thread, emits them as one list and completes.
 */
package app.home.adapter;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class CollectedRecordsSource implements ObservableOnSubscribe<List<TranslateRecord>> {
    /**
     * Holds no state, so one shared instance serves every subscriber.
     */
    public static final CollectedRecordsSource instance = new CollectedRecordsSource();

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emit");
        emitter.onNext(DataBaseMgr.getInstance().getCollectedRecords());
        emitter.onComplete();
    }
}
