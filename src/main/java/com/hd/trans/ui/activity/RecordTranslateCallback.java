/*
 * Serves as the observer for the TTS cache deletion after an edit. Only completion matters: it
 * sends the record for translation again, while subscription, items and errors are ignored.
 */
package com.hd.trans.ui.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.hd.trans.db.bean.TranslateRecord;

/**
 * 语音翻译界面修改原文后重新翻译的回调
 */
public class RecordTranslateCallback implements Observer {
    RecordItemListener recordItemListener;
    private TranslateRecord record;

    public RecordTranslateCallback(RecordItemListener recordItemListener, TranslateRecord record) {
        this.recordItemListener = recordItemListener;
        this.record = record;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // The translation runs through the listener's activity, so it uses that activity's
        // translate component and adapter.
        recordItemListener.activity.translateRecord(record);
    }
}
