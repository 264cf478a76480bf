/*
 * Hides the activity's tips text when run, first cancelling any pending auto-stop callback. The
 * handler may be null, in which case only the tips view is hidden.
 */
package app.ui.callback2;

import android.os.Handler;
import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;

public final class VoiceToastHideRunnable implements Runnable {
   public final VoiceTranslateActivity activity;

   public VoiceToastHideRunnable(VoiceTranslateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      Handler handler = this.activity.handler;
      if (handler != null) {
         handler.removeCallbacks(this.activity.autoStopRunnable);
      }
      TextView tvToast = this.activity.getDataBinding().tvTips;
      OcrUtilsKt.setVisible(tvToast, false);
   }
}
