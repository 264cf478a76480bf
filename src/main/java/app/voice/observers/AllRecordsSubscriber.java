/*
 * Shared, stateless source for a one-shot Observable: each subscription reads every translation
 * record from the database singleton, emits the whole list once, then completes.
 */
package app.voice.observers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.ui.fragment.VoiceTransFragment;

import java.util.List;

/**
 * 查询所有记录订阅者
 * 从数据库获取全部翻译记录并发送给订阅者
 */
public final class AllRecordsSubscriber implements ObservableOnSubscribe {

    public static final AllRecordsSubscriber INSTANCE = new AllRecordsSubscriber();

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        int pageType = VoiceTransFragment.DEFAULT_STATE;
        // Runs synchronously on the subscribing thread, so a scheduler chosen with subscribeOn
        // decides where the database read happens.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(true);
        observableEmitter.onNext(allRecords);
        observableEmitter.onComplete();
    }
}
