package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Arguments map by position: ivBack to startIcon, ivPreview to endIcon, viewFiles to itemList,
   * vCalor to emptyState, ivRedo to statusText, recyclerView to footerBar, containerLayout to
   * footerContainer. Every argument is kept. The argument named recyclerView is a LinearLayout.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivPreview, RecyclerView viewFiles,
      RelativeLayout vCalor, TextView ivRedo, LinearLayout recyclerView,
      RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = ivBack;
    this.endIcon = ivPreview;
    this.itemList = viewFiles;
    this.emptyState = vCalor;
    this.statusText = ivRedo;
    this.footerBar = recyclerView;
    this.footerContainer = containerLayout;
  }
}
