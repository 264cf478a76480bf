/*
 * RxJava source that emits the result of one getAllRecords query, made with false and the
 * activity's isNation flag, and then completes.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import com.hd.trans.db.DataBaseMgr;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class TextHisRecordsSubscriber implements ObservableOnSubscribe {
    public TextHisRecordsSubscriber(TextHisActivity textHisActivity) {
        this.activity = textHisActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter em) {
        TextHisActivity this_apply = this.activity;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        Intrinsics.checkNotNullParameter(em, "emit");
        // The query runs on the thread that subscribes, chosen by the caller through subscribeOn;
        // an exception thrown here is passed by RxJava to the observer's onError.
        em.onNext(DataBaseMgr.getInstance().getAllRecords(false, this_apply.isNation));
        em.onComplete();
    }

    private final TextHisActivity activity;
}
