/*
 * Abstract binding for a filter panel layout. The constructor takes the layout's views in a fixed
 * order and stores six of them as public final fields: the form row, two image views, an overlay,
 * a bottom sheet and its drag handle. The superclass receives only the binding component, root and
 * local field count. The public click listener field has no setter here and starts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.FilterView;
import com.teldabex.tibetanlanguage.ui.view.WaterMarkView;

public abstract class FilterPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appForm;

  @NonNull
  public final ImageView appIconTimesImage;

  @NonNull
  public final AppCompatImageView appNumber;

  @NonNull
  public final View overlay;

  @NonNull
  public final View bottomSheet;

  @NonNull
  public final View dragHandle;

  /**
   * Mutable and public; it stays null until some code assigns it.
   */
  public View.OnClickListener clickListener;

  /**
   * The arguments are positional, and many share a type such as ConstraintLayout or FilterView, so
   * a swapped pair still compiles but stores the wrong view.
   */
  public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allLogo, LinearLayout appForm, ConstraintLayout appFormLayout,
      ConstraintLayout appGroup, ConstraintLayout appIconMark, ConstraintLayout appIconTimes,
      ImageView appIconTimesImage, AppCompatImageView appNumber, AppCompatImageView appState,
      AppCompatImageView back, FilterView btnSize, AppCompatImageView count, FilterView mark,
      FilterView stateBtn, LinearLayout time, LinearLayout timess, RelativeLayout topAppForm,
      TextView tvTitle, TextView tvTitle1, View overlay, View bottomSheet, View dragHandle,
      WaterMarkView waterMarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appForm = appForm;
    this.appIconTimesImage = appIconTimesImage;
    this.appNumber = appNumber;
    this.overlay = overlay;
    this.bottomSheet = bottomSheet;
    this.dragHandle = dragHandle;
  }
}
