package app.home.adapter;

import com.hd.trans.db.DataBaseMgr;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

/**
 * One shared stateless instance. Each subscription reads the collected records once, emits them as
 * one item, then completes.
 */
public final class CollectedRecordsSource implements ObservableOnSubscribe {
    public static final CollectedRecordsSource instance = new CollectedRecordsSource();

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emit");
        emitter.onNext(DataBaseMgr.getInstance().getCollectedRecords());
        emitter.onComplete();
    }
}
