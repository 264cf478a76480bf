/*
 * Typed holder whose only view field is a RecyclerView, set once in the constructor. The other
 * three arguments go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

  public final RecyclerView listView;





  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;

  }



}
