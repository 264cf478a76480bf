/*
 * Click listener for a record's voice play view. It passes that view and the record, with the flag
 * true, to the adapter's playCallback when one is set, then tracks the click with SensorsData.
 */
package app.translate.ui;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.db.bean.TranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VoicePlayClickListener implements View.OnClickListener {
    public final TranslateRecordAdapter adapter;
    public final TranslateRecord record;
    public final VoicePlayView transView;

    public VoicePlayClickListener(TranslateRecordAdapter translateRecordAdapter, VoicePlayView voicePlayView, TranslateRecord translateRecord) {
        this.adapter = translateRecordAdapter;
        this.transView = voicePlayView;
        this.record = translateRecord;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set on the adapter after this listener was
        // created is still used.
        TranslateRecordAdapter.PlayClickListener playListener = this.adapter.playCallback;
        if (playListener != null) {
            playListener.onPlay(this.transView, this.record, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
