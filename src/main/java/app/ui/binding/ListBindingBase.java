/*
 * Typed holder for a list screen: a FrameLayout, a HeaderBarView, a RecyclerView and a TextView,
 * each assigned once in the constructor. HeaderBarView has no import, so it must resolve from this
 * same package.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding{

  public final FrameLayout viewMain;

  public final HeaderBarView viewHeader;

  public final RecyclerView listView;

public final TextView emptyView;





  public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout viewMain,HeaderBarView viewHeader, RecyclerView listView,TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMain = viewMain;
    this.viewHeader = viewHeader;
    this.listView = listView;
    this.emptyView = emptyView;

  }



}
