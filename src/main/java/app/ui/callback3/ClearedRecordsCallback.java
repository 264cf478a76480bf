package app.ui.callback3;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Told when the voice cache of the cleared records is deleted; the records' rows are deleted from
 * the database only then.
 */
public final class ClearedRecordsCallback implements Observer<Boolean> {
    public final List<TranslateRecord> records;

    public ClearedRecordsCallback(List<TranslateRecord> records) {
        this.records = records;
    }

    @Override public void onSubscribe(Disposable d) { }
    @Override public void onNext(Boolean deleted) { }
    @Override public void onError(Throwable e) { }

    @Override
    public void onComplete() {
        DataBaseMgr.getInstance().deleteRecords(records);
    }
}
