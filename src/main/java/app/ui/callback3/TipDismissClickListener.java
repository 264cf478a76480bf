/*
 * Click listener holding the main-screen binding that acts on the mask layout, sets a flag on the
 * app singleton, and reports the click to the Sensors analytics helper.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.RecognizeApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding.MainScreenBase;

public final class TipDismissClickListener implements View.OnClickListener {
  public final MainScreenBase binding;

  public TipDismissClickListener(MainScreenBase binding) {
    this.binding = binding;
  }

  // Hides the tip and remembers app-wide that it was dismissed.
  @Override
  public final void onClick(View v) {
    binding.layoutMask.setVisibility(View.GONE);
    RecognizeApp.getInstance().setTipDismissed(true);
    // Analytics tracking runs last, after the mask is hidden and the flag is set.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
