package app.ui.widget;

import android.content.Context;

import fIULDXDhSraeS.vUafOeKlJmsD.ePXtShAGfiVNpwq.ZMWFYgpidWho_2;

public class EndSnapScroller extends ZMWFYgpidWho_2 {
  public EndSnapScroller(Context context) {
    super(context);
  }

  /**
   * Returns 1 on both axes; StartSnapScroller returns -1 instead.
   */
  @Override public int getHorizontalSnapPreference() {
    return 1;
  }

  @Override public int getVerticalSnapPreference() {
    return 1;
  }
}
