/*
 * Collects an id, title and hint; build passes those three and null or zero for every other
 * ToolbarItem field.
 */
package app.ui.widget.toolbar;

public final class ToolbarItemBuilder {
  public int id;

  public String title;

  public String hint;

  public ToolbarItemBuilder(int id,String title,int titleRes,String hint) {
    this.id=id;
    this.title=title;
    this.hint=hint;
  }

  public ToolbarItem build() {
    return new ToolbarItem(this.id,this.title,0,this.hint,null,null,0,null,0,null,null);
  }
}
