/*
 * Keeps one RecyclerView reference, assigned in the constructor, while bindingComponent, root and
 * localFieldCount are handed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  public final RecyclerView listView;

  public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

}
