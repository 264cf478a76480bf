/*
 * Abstract binding for a layout with a top bar, two icons, two RecyclerViews and an empty-state
 * text. The constructor keeps six of its view arguments in final fields and drops contentLayout,
 * closeIcon and bottomLayout. mClick is a mutable listener slot for subclasses, and each subclass
 * must implement setClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

  /**
   * Not final and not set in this class; it stays null until a subclass assigns it.
   */
  public View.OnClickListener mClick;

  public final ConstraintLayout topLayout;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final TextView emptyText;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout contentLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView closeIcon, RecyclerView primaryList, RecyclerView secondaryList, TextView emptyText, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.emptyText = emptyText;
  }
  public abstract void setClick(android.view.View.OnClickListener Click);
}
