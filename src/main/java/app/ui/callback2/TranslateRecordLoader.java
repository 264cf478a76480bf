/*
 * Loads every translation record from the database when subscribed, emits the whole list as one
 * item, then completes. The query runs on whichever thread the subscription happens on.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateRecordLoader implements ObservableOnSubscribe {
    public final TextTranslateActivity activity;

    public TranslateRecordLoader(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emit) {
        TextTranslateActivity activity = this.activity;
        int resTxt = TextTranslateActivity.resTxt;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(emit, "emit");
        // All records are read in one call, so an empty table emits an empty list rather than no
        // item.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        // The cast assumes the emitter came straight from Observable.create; any other emitter
        // type makes it throw a ClassCastException.
        ObservableCreate.CreateEmitter emitter = (ObservableCreate.CreateEmitter) emit;
        emitter.onNext(allRecords);
        emitter.onComplete();
    }
}
