/*
 * Shows the activity's error dialog when run, but does nothing once the activity is finishing, so
 * the dialog never opens over a closing page.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.ui.dialog.ContentErrorDialog;

public final class PictureTransErrorRunnable implements Runnable {
   public final PictureTransResultActivity activity;

   public PictureTransErrorRunnable(PictureTransResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      if (!this.activity.isFinishing()) {
         this.activity.getErrorDialog().show();
      }
   }
}
