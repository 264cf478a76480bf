/*
 * Toggles the ivTitle selection on click, which switches the SimulTransFragment between its split
 * and merged display runnables. Each click reports the new mode to the TransInit tracker, posts
 * the chosen runnable on the fragment's handler, appends an empty string to the recognized text
 * and schedules two scroll tasks 200 ms later before the click itself is tracked.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ProfileBinding;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SpeechTransToggleListener implements View.OnClickListener {
    public final ProfileBinding binding;
    public final SimulTransFragment fragment;

    @Override
    public final void onClick(final View view) {
        ProfileBinding binding = this.binding;
        SimulTransFragment fragment = this.fragment;
        ImageView displayModeView = binding.ivTitle;
        // Flipped first, so the tracker label and the branch below both read the new state.
        displayModeView.setSelected(!displayModeView.isSelected());
        TransInit.getTrackerListener()
                .click("\u540c\u58f0\u4f20\u8bd1",
                        binding.ivTitle.isSelected() ? "\u5206\u680f\u663e\u793a" : "\u5408\u5e76\u663e\u793a",
                        "\u663e\u793a");
        // Selected: split display, otherwise merged display
        if (binding.ivTitle.isSelected()) {
            // Both runnables are removed first so a switch still queued from an earlier click
            // cannot run after this one.
            fragment.handler.removeCallbacks(fragment.mergedDisplayRunnable);
            fragment.handler.removeCallbacks(fragment.splitDisplayRunnable);
            fragment.handler.post(fragment.splitDisplayRunnable);
        } else {
            TransInit.getTrackerListener().view("\u540c\u58f0\u4f20\u8bd1\u5408\u5e76\u663e\u793a");
            fragment.handler.removeCallbacks(fragment.mergedDisplayRunnable);
            fragment.handler.removeCallbacks(fragment.splitDisplayRunnable);
            fragment.handler.post(fragment.mergedDisplayRunnable);
        }
        fragment.appendRecognizedText("");
        fragment.binding.scrollView
                .postDelayed(new ScrollToBottomRunnable(fragment), 200L);
        fragment.binding.tvAsrResult
                .postDelayed(new DelayedScrollTask(fragment), 200L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SpeechTransToggleListener(ProfileBinding binding, SimulTransFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

}
