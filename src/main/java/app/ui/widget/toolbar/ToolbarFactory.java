/*
 * Holds a toolbar id and makes items or builders that carry it; createItem sets every other item
 * field to null or zero.
 */
package app.ui.widget.toolbar;

public final class ToolbarFactory {
  public int id;

  public ToolbarFactory(int id,String title) {
    this.id=id;
  }

  public ToolbarItem createItem() {
    return new ToolbarItem(this.id,null,0,null,null,null,0,null,0,null,null);
  }

  public ToolbarItemBuilder createBuilder(String hint) {
    return new ToolbarItemBuilder(this.id,null,0,hint);
  }
}
