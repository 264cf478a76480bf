/*
 * Handles clicks on a toolbar item: each click calls the item's onBackClick and then reports the
 * clicked view to SensorsDataAutoTrackHelper.
 */
package app.ui.widget.toolbar;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ToolbarItemClickListener implements View.OnClickListener {
  public final ToolbarItem item;

  public ToolbarItemClickListener(ToolbarItem item) {
    this.item=item;
  }

  @Override public final void onClick(View v) {
    this.item.callbacks.onBackClick();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
