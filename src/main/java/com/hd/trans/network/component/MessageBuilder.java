/*
 * Forwards an RxJava stream's events to a Callback, casting each item to TranslateResult.
 */
package com.hd.trans.network.component;

import io.reactivex.observers.DisposableObserver;

/** Observer of the offline translation pieces that hands each event to a Callback. */
public class MessageBuilder<T> extends DisposableObserver<T> {
    private final Callback callback;

    public MessageBuilder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(T t) {
        // Items must be TranslateResult; any other type fails this cast.
        callback.onNext((TranslateResult) t);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    public interface Callback {
        void onComplete();

        void onNext(TranslateResult result);

        void onError(Throwable e);
    }
}
