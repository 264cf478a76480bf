package app.ocr.pageselect;

import android.view.View;

import cn.jzvd.Jzvd;

import com.teldabex.tibetanlanguage.ui.view.CustomVideoPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final CustomVideoPlayer view;

    public VideoPlayerClickListener(CustomVideoPlayer customVideoPlayer) {
        this.view = customVideoPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Jzvd player = this.view;
        // Replays the tap as a click on startButton, then reports the original view to analytics.
        player.startButton.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
