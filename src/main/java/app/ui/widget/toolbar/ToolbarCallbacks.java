/*
 * Five click hooks a toolbar owner implements; a ToolbarItem keeps one as its callbacks.
 */
package app.ui.widget.toolbar;

public interface ToolbarCallbacks {
  public void onMenuClick();

  public void onSearchClick();

  public void onHelpClick();

  public void onBackClick();

  public void onMoreClick();
}
