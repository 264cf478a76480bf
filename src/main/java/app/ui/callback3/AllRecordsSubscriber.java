/*
 * Wraps a one-shot database read as an RxJava source: on subscribe it loads every translate record
 * through the DataBaseMgr singleton, pushes that list as a single item and then completes.
 */
package app.ui.callback3;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class AllRecordsSubscriber implements ObservableOnSubscribe {
    public final TextTranslateFragment fragment;

    public AllRecordsSubscriber(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Emits all stored translate records once, then completes.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        observableEmitter.onNext(allRecords);
        observableEmitter.onComplete();
    }
}
