/*
 * Tab listener for a LanguageSelectDialog: selecting a tab sets the dialog's isFromSide flag from
 * the tab position, rebuilds its language list, then reports the selection to Sensors
 * auto-tracking.
 */
package app.util;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
  public final LanguageSelectDialog owner;

  public TabSelectionListener(LanguageSelectDialog languageSelectDialog) {
    this.owner = languageSelectDialog;
  }

  @Override
  @SensorsDataInstrumented
  public void onTabSelected(TabLayout.Tab tab) {
    // Only the first tab (position 0) sets isFromSide true and every other position sets it false;
    // the flag is written before initLanguages so the rebuild sees the new value.
    if (tab.getPosition() == 0) {
      this.owner.isFromSide = true;
    } else {
      this.owner.isFromSide = false;
    }
    this.owner.initLanguages();
    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
