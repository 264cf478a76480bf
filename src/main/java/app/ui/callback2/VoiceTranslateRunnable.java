/*
 * Scrolls the activity's scroll view to its bottom when run, bringing the content at its end into
 * view.
 */
package app.ui.callback2;

import android.view.View;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;

public final class VoiceTranslateRunnable implements Runnable {
   public final VoiceTranslateActivity activity;

   public VoiceTranslateRunnable(VoiceTranslateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // 130 = View.FOCUS_DOWN
      this.activity.getDataBinding().scrollView.fullScroll(View.FOCUS_DOWN);
   }
}
