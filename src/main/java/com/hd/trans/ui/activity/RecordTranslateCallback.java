package com.hd.trans.ui.activity;

import aZugXZWILtX.AxpNyFatD.SsdoJEBa.AxpNyFatD;
import aZugXZWILtX.AxpNyFatD.bUmtbYoSrSpE_2;

import com.hd.trans.db.bean.TranslateRecord;

/**
 * 语音翻译界面修改原文后重新翻译的回调
 */
public class RecordTranslateCallback implements bUmtbYoSrSpE_2 {
    RecordItemListener recordItemListener;
    private TranslateRecord record;

    public RecordTranslateCallback(RecordItemListener recordItemListener, TranslateRecord record) {
        this.recordItemListener = recordItemListener;
        this.record = record;
    }

    @Override
    public void onSubscribe(AxpNyFatD d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        // Translation starts again only after the TTS call completes. On error, the edited text
        // stays without a new translation.
        recordItemListener.activity.translateRecord(record);
    }
}
