/*
 * Scroll listener that keeps the dialog's dragRecyclerEnabled true only while the first list item
 * is fully visible, so it turns false once the list scrolls away from the top.
 */
package app.util;

import android.view.View;

public final class TopScrollListener implements View.OnScrollChangeListener {
  public final LanguageSelectDialog owner;

  public TopScrollListener(LanguageSelectDialog languageSelectDialog) {
    this.owner = languageSelectDialog;
  }

  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    LanguageSelectDialog languageSelectDialog = this.owner;
    // findFirstCompletelyVisibleItemPosition returns -1 (NO_POSITION) when no item is fully
    // visible, as with an empty list, which also leaves the flag false.
    languageSelectDialog.dragRecyclerEnabled =
        languageSelectDialog.layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
  }
}
