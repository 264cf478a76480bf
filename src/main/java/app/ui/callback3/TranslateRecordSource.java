package app.ui.callback3;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits every translate record from the database as one list, then completes. The query runs on
 * whichever scheduler subscribes.
 */
public final class TranslateRecordSource implements ObservableOnSubscribe {
    public final MarkEditFragment owner;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MarkEditFragment markEditFragment = this.owner;
        int i = MarkEditFragment.defaultFlag;
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        emitter.onNext(allRecords);
        emitter.onComplete();
    }

    public TranslateRecordSource(MarkEditFragment markEditFragment) {
        this.owner = markEditFragment;
    }
}
