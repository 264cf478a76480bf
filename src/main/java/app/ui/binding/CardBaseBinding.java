/*
 * Abstract binding for a card layout that keeps only two of its constructor's views:
 * contentLayout, and the lineView argument under the name divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;

  public final View divider;

  /**
   * The image, text and progress views in this signature are accepted but not kept by this class.
   */
  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageStart, AppCompatImageView imageEnd, CardView cardView, ConstraintLayout contentLayout, AppCompatImageView changeIcon, TextView serverText, TextView titleText, AppCompatImageView expandIcon, ProgressBar progressBar, TextView textView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.divider = lineView;
  }

}
