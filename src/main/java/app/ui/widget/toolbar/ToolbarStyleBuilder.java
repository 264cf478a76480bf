/*
 * Collects id, title, order, tag and icon for a toolbar entry and turns them into a ToolbarItem.
 * The view, layout-params and hint arguments are not kept, and build fills every other field with
 * null or zero.
 */
package app.ui.widget.toolbar;

import android.view.View;
import android.widget.RelativeLayout;

public final class ToolbarStyleBuilder {
  public int id;

  public String title;

  public int order;

  public String tag;

  public int iconRes;

  public ToolbarStyleBuilder(int id,String title,int order,String tag,View customView,RelativeLayout.LayoutParams layoutParams,int iconRes,String hint) {
    this.id=id;
    this.title=title;
    this.order=order;
    this.tag=tag;
    this.iconRes=iconRes;
  }

  public ToolbarItem build() {
    return new ToolbarItem(this.id,this.title,this.order,this.tag,null,null,this.iconRes,null,0,null,null);
  }
}
