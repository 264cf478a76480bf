/*
 * Click handler that makes a tap on some other view act as a tap on the custom audio player's
 * start button.
 */
package app.ocr.pageselect;

import android.view.View;

import cn.jzvd.Jzvd;

import com.teldabex.tibetanlanguage.ui.view.CustomAudioPlayer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Passes the click to the player's startButton view, then reports the clicked view to analytics
 * auto-tracking.
 */
public final class AudioPlayerClickListener implements View.OnClickListener {
    public final CustomAudioPlayer player;

    @Override
    public final void onClick(View view) {
        CustomAudioPlayer audioPlayer = this.player;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioPlayer, "this$0");
        // The player is a Jzvd, and its startButton field is read through that base type.
        Jzvd videoPlayer = audioPlayer;
        videoPlayer.startButton.performClick();
        // This runs after the forwarded click, so analytics records the view that was actually
        // tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AudioPlayerClickListener(CustomAudioPlayer player) {
        this.player = player;
    }
}
