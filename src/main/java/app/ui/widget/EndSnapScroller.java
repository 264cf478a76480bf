/*
 * Smooth scroller that stops with the target item aligned to the end edge, both horizontally and
 * vertically.
 */
package app.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class EndSnapScroller extends LinearSmoothScroller {
  public EndSnapScroller(Context context) {
    super(context);
  }

  @Override public int getHorizontalSnapPreference() {
    // 1 is LinearSmoothScroller.SNAP_TO_END; -1 snaps to the start and 0 to the nearer edge.
    return 1;
  }

  @Override public int getVerticalSnapPreference() {
    return 1;
  }
}
