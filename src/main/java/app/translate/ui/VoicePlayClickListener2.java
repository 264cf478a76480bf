/*
 * Starts voice playback for one TowerAi1Adapter row. On tap it passes the row's VoicePlayView and
 * TranslateRecord, both fixed when the listener was built, to the adapter's playCallback, then
 * reports the click to analytics.
 */
package app.translate.ui;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.db.bean.TranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VoicePlayClickListener2 implements View.OnClickListener {
    public final TowerAi1Adapter adapter;
    public final VoicePlayView unTransView;
    public final TranslateRecord record;

    public VoicePlayClickListener2(TowerAi1Adapter towerAi1Adapter, VoicePlayView voicePlayView, TranslateRecord translateRecord) {
        this.adapter = towerAi1Adapter;
        this.unTransView = voicePlayView;
        this.record = translateRecord;
    }
@Override
public final void onClick(View view) {
    TowerAi1Adapter towerAi1Adapter = this.adapter;
    VoicePlayView unTransView = this.unTransView;
    TranslateRecord item = this.record;

    // The callback is read at tap time; when it is null, the tap is only tracked and nothing
    // plays.
    if (towerAi1Adapter.playCallback != null) {
        // This listener always passes false as the third argument, with the stored view as the
        // target of playback.
        towerAi1Adapter.playCallback.onPlay(unTransView, item, false);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);

}
}
