/*
 * Emits the collected translation records from the database as a single item, then completes.
 */
package app.ui.callback2;

import com.hd.trans.db.DataBaseMgr;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CollectedRecordsSource implements ObservableOnSubscribe {
    public static final CollectedRecordsSource INSTANCE = new CollectedRecordsSource();

	@Override
	public final void subscribe(ObservableEmitter emitter) {
		// 发送收藏的翻译记录后结束
		emitter.onNext(DataBaseMgr.getInstance().getCollectedRecords());
		// Completing right after the one emission lets subscribers treat the list as a finished,
		// one-shot result.
		emitter.onComplete();
	}
}
