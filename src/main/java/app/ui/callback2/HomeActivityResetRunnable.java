package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;

/**
 * Runnable that only clears the activity's back-press flag when it runs, ending the exit window.
 */
public final class HomeActivityResetRunnable implements Runnable {
   public final HomeActivity2 activity;

   public HomeActivityResetRunnable(HomeActivity2 activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.setBackPressedOnce(false);
   }
}
