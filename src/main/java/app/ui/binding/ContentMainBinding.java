/*
 * Declares the typed view fields for a main content screen, together with a ToolActionListener
 * slot and an abstract setListener that every concrete subclass must implement. The constructor is
 * the only place the final view fields are set. It takes the full list of views in one fixed
 * order, forwards the binding component, root and local field count to ViewDataBinding, and copies
 * a chosen subset into fields. The two documented panels are stored the same way as the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.ToolActionListener;

public abstract class ContentMainBinding extends ViewDataBinding {

  /**
   * Unlike the views this is not final, and nothing in this class assigns it. It stays null until
   * something outside the constructor sets it, so code reading it must allow for null.
   */
  public ToolActionListener mListener;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutMiddle;

  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutExtra;

  public final ConstraintLayout layoutSide;

  public final ConstraintLayout layoutInfo;

  public final ConstraintLayout layoutAction;

  public final ConstraintLayout layoutFooter;

  public final RelativeLayout panelLeft;

  public final RelativeLayout panelRight;

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final AppCompatImageView imageThird;

  /**
   * Declared as a plain ImageView rather than AppCompatImageView, matching its constructor
   * argument. Narrowing the field type without narrowing the parameter would stop the assignment
   * from compiling.
   */
  public final ImageView imageFourth;

  public final AppCompatImageView imageFifth;

  public final View dividerView;

  public final LinearLayout rowFirst;

  public final LinearLayout rowSecond;

  public final LinearLayout rowThird;

  public final LinearLayout rowFourth;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatTextView captionText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView countText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView authorText;

  public final AppCompatTextView tagText;

  public final TextView statusText;

  public final TextView detailText;

  public final AppCompatTextView actionText;

  public final TextView footerText;

  /** The pending-order panel. */
  public final CardView flToBePaid;

  /** The VIP function strip. */
  public final LinearLayout llFunctionBg;





  /**
   * Many arguments (imageNav, imageMore, imageAlert, imageMark, imageIcon, imageEnd,
   * imageDevice, imageBack, rowRuntime, rowSignal, headerText, metaText, hintText) are
   * taken but not stored. Their order must still match every caller exactly, because many
   * neighbours share a type and a swapped pair would still compile.
   */
  public ContentMainBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, ConstraintLayout layoutExtra, ConstraintLayout layoutSide, ConstraintLayout layoutInfo, ConstraintLayout layoutAction, CardView flToBePaid, ConstraintLayout layoutFooter, RelativeLayout panelLeft, RelativeLayout panelRight, AppCompatImageView imageFirst, AppCompatImageView imageSecond, ImageView imageNav, AppCompatImageView imageThird, ImageView imageMore, ImageView imageAlert, ImageView imageMark, ImageView imageIcon, ImageView imageFourth, ImageView imageEnd, ImageView imageDevice, AppCompatImageView imageFifth, ImageView imageBack, View dividerView, LinearLayout rowFirst, LinearLayout rowRuntime, LinearLayout rowSecond, LinearLayout rowSignal, LinearLayout llFunctionBg, LinearLayout rowThird, LinearLayout rowFourth, TextView headerText, TextView metaText, TextView titleText, TextView subtitleText, AppCompatTextView captionText, TextView priceText, TextView dateText, TextView countText, AppCompatTextView noteText, AppCompatTextView authorText, AppCompatTextView tagText, TextView statusText, TextView detailText, AppCompatTextView actionText, TextView hintText, TextView footerText) {
    // ViewDataBinding uses localFieldCount to size its table of observed local fields, so the
    // value must agree with what the concrete subclass observes.
    super(bindingComponent, root, localFieldCount);
    // Every final field must be assigned exactly once here or the class will not compile. Adding a
    // view therefore needs a field, a parameter in the right position of the list, and an
    // assignment.
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutExtra = layoutExtra;
    this.layoutSide = layoutSide;
    this.layoutInfo = layoutInfo;
    this.layoutAction = layoutAction;
    this.layoutFooter = layoutFooter;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.dividerView = dividerView;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.countText = countText;
    this.noteText = noteText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.footerText = footerText;
    // These two are assigned last although their parameters sit in the middle of the list. The
    // order has no effect, because nothing reads the fields during construction.
    this.flToBePaid = flToBePaid;
    this.llFunctionBg = llFunctionBg;
  }

  /**
   * Abstract, so each concrete subclass decides how the listener is kept and bound; mListener is
   * available to hold it.
   */
  public abstract void setListener(ToolActionListener listener);

}
