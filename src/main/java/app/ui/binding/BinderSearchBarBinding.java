/*
 * Holds ready-made references to a search bar's outer layout, its inner content layout and its
 * text input, all supplied by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BinderSearchBarBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final EditText searchInput;

  public BinderSearchBarBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, EditText searchInput) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
  }

  @Override
  public View getRoot() {
    // Returns the same outer layout given as rootView, so whoever attaches this binding gets the
    // whole search bar tree.
    return rootView;
  }
}
