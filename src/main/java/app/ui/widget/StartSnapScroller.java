package app.ui.widget;

import android.content.Context;

import fIULDXDhSraeS.vUafOeKlJmsD.ePXtShAGfiVNpwq.ZMWFYgpidWho_2;

public class StartSnapScroller extends ZMWFYgpidWho_2 {
  public StartSnapScroller(Context context) {
    super(context);
  }

  /**
   * Returns -1 on both axes; EndSnapScroller returns 1 instead.
   */
  @Override public int getHorizontalSnapPreference() {
    return -1;
  }

  @Override public int getVerticalSnapPreference() {
    return -1;
  }
}
