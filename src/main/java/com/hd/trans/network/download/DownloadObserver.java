/*
 * Observer of InputStream items whose four callbacks all have empty bodies, so subscribing it
 * ignores every item, error and completion.
 */
package com.hd.trans.network.download;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.io.InputStream;

public class DownloadObserver implements Observer<InputStream> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(InputStream inputStream) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
