/*
 * Holds a list card's title, subtitle and count TextViews and its RecyclerView. The card's click
 * listener sits in mClick: subclasses implement the abstract setClick, and callers read the
 * listener back through getClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBindingBase
  extends ViewDataBinding
{
  @NonNull
  public final TextView countView;

  @NonNull
  public final RecyclerView listView;

  @Nullable
  public View.OnClickListener mClick;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  public ListItemBindingBase(Object paramObject, View paramView, int paramInt, TextView titleView, TextView subtitleView, TextView countView, RecyclerView listView, TextView emptyView) {
    super(paramObject, paramView, paramInt);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.listView = listView;
  }

  public abstract void setClick(@Nullable View.OnClickListener paramOnClickListener);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the field as it stands, which is null until something assigns it.
    return mClick;
  }
}
