/*
 * Holds the display data for one toolbar entry and passes changes on to an attached view.
 * setSubtitle, setHint and setIconRes each first forward the value to listener, when one is set,
 * and then store it, so the listener sees the change before the field updates. Because ToolbarItem
 * is itself a ToolbarItemListener, one item can serve as another's listener. Clicks reach
 * callbacks through ToolbarItemClickListener.
 */
package app.ui.widget.toolbar;

import android.view.View;
import android.widget.RelativeLayout;

public class ToolbarItem implements ToolbarItemListener {
  public int         id;
  public String      title;
  public int         titleRes;
  public String      hint;
  public View        customView;
  public RelativeLayout.LayoutParams layoutParams;
  public int         iconRes;
  public String      subtitle;
  public int         style;
  public String      tag;
  /**
   * Called by ToolbarItemClickListener, so it has to be set before the first click.
   */
  public ToolbarCallbacks callbacks;
  /**
   * When this is null, setter calls only update the fields and nothing is forwarded.
   */
  public ToolbarItemListener listener;

  public ToolbarItem(int id,String title,int titleRes,String hint,View customView,RelativeLayout.LayoutParams layoutParams,int iconRes,String subtitle,int style,String tag,
      ToolbarItem.Extra extra) {
    this.id=id;
    this.title=title;
    this.titleRes=titleRes;
    this.hint=hint;
    this.customView=null;
    this.layoutParams=null;
    this.iconRes=iconRes;
    this.subtitle=null;
    this.style=style;
    this.tag=null;
  }

  @Override public void setSubtitle(String title) {
    if(listener!=null) {
      listener.setSubtitle(title);
    }
    subtitle=title;
  }

  @Override public void setHint(String hint) {
    if(listener!=null) {
      listener.setHint(hint);
    }
    this.hint=hint;
  }

  @Override public void setIconRes(int iconRes) {
    if(listener!=null) {
      listener.setIconRes(iconRes);
    }
    this.iconRes=iconRes;
  }

  @Override public void setStyle(int style) {
    if(listener!=null) {
      listener.setStyle(style);
    }
  }

  // Marker type of the constructor's last parameter; callers pass null.
  static final class Extra {
    private Extra() {
    }
  }
}
