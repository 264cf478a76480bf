package app.ocr.pageselect;

import android.view.View;

import cn.jzvd.Jzvd;

import com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VideoPlayerButtonClickListener implements View.OnClickListener {
    public final CustomVideoPlayer view;

    public VideoPlayerButtonClickListener(CustomVideoPlayer customVideoPlayer) {
        this.view = customVideoPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Jzvd player = this.view;
        // Forwards the tap to startButton so it runs that handler, then tracks the tapped view.
        player.startButton.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
