/*
 * Switches the screen between split and merged display on each click. The toggle's selected state
 * is flipped first and then read back, so the tracking call and the branch both see the new mode.
 * The matching layout runnable is posted to the activity's handler, the translation text is
 * cleared, and two follow-up runnables run on the source and target views 200 ms later.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.SimulHomeBinding;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SimulToggleClickListener implements View.OnClickListener {
   public final SimulHomeBinding binding;
   public final SimulHomeActivity2 activity;

   public SimulToggleClickListener(SimulHomeBinding binding, SimulHomeActivity2 activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SimulHomeBinding binding = this.binding;
      SimulHomeActivity2 activity = this.activity;
      ImageView modeButton = binding.originalToggle;
      modeButton.setSelected(!modeButton.isSelected());
      TransInit.getTrackerListener()
            .click("\u540c\u58f0\u4f20\u8bd1",
                  binding.originalToggle.isSelected() ? "\u5206\u680f\u663e\u793a" : "\u5408\u5e76\u663e\u793a",
                  "\u663e\u793a");
      // selected: split columns, otherwise merged view
      if (binding.originalToggle.isSelected()) {
         // Both pending layout runnables are removed before one is posted, so rapid taps leave
         // only the latest mode queued instead of running stale ones in order.
         activity.handler.removeCallbacks(activity.showMergedRunnable);
         activity.handler.removeCallbacks(activity.showSplitRunnable);
         activity.handler.post(activity.showSplitRunnable);
      } else {
         TransInit.getTrackerListener().view("\u540c\u58f0\u4f20\u8bd1\u5408\u5e76\u663e\u793a");
         activity.handler.removeCallbacks(activity.showMergedRunnable);
         activity.handler.removeCallbacks(activity.showSplitRunnable);
         activity.handler.post(activity.showMergedRunnable);
      }
      // Cleared before the delayed runnables on the source and target views fire, so they start
      // from empty text.
      activity.setTranslationText("");
      activity.getBinding().sourceView.postDelayed(new SimulHomeRunnable(activity), 200L);
      activity.getBinding().targetView.postDelayed(new SimulHomeTaskRunnable(activity), 200L);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
