/*
 * Receives property changes from a ToolbarItem, which forwards each setter call here before
 * storing the value.
 */
package app.ui.widget.toolbar;

public interface ToolbarItemListener {
  public void setSubtitle(String title);

  public void setHint(String hint);

  public void setIconRes(int iconRes);

  public void setStyle(int style);
}
