package app.ui.callback2;

import android.app.Dialog;
import android.content.DialogInterface;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.ui.base.TransInit;

public final class PictureTransCancelListener implements DialogInterface.OnCancelListener {
   public final PictureTransResultActivity activity;

   public PictureTransCancelListener(PictureTransResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      PictureTransResultActivity activity = this.activity;
      TransInit.getTrackerListener().click("\u62cd\u7167\u7ffb\u8bd1\u85cf\u8bed", "\u53d6\u6d88\u7ffb\u8bd1");
      // The translator is destroyed before either branch, so cancelling always stops translation,
      // even when the page stays open.
      activity.getFileTranslateManager().cancelQueryTask();
      // nothing to show yet: close the page
      if (activity.getOriginalDrawable() == null && activity.getTranslatedDrawable() == null) {
         Dialog dialog = activity.loadingDialog;
         if (dialog != null) {
            dialog.cancel();
         }
         activity.finish();
      } else {
         if (!activity.loadSucceeded) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
               dialog.cancel();
            }
            activity.finish();
         }
         // When a result is already shown, the page stays open unless loading the image failed. The
         // dialog is dismissed only while the activity is not destroyed.
         if (!activity.isDestroyed()) {
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }
      }
   }
}
