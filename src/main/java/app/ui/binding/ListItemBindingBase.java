package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list item with title, subtitle and count text and a nested RecyclerView. Subclasses
 * decide how setClick stores the listener.
 */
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

  /**
   * The first three TextViews map, in order, to title, subtitle and count.
   */
  public ListItemBindingBase(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, RecyclerView paramRecyclerView, TextView paramTextView4) {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
    this.countView = paramTextView3;
    this.listView = paramRecyclerView;
  }

  public abstract void setClick(@Nullable View.OnClickListener paramOnClickListener);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }
}
