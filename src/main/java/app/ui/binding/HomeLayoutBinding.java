/*
 * Holds references to the views of a home layout for data binding, and leaves a PaymentCallback
 * view model setter to subclasses. The constructor takes the views as positional arguments and
 * hands the binding component, root and local field count to ViewDataBinding. It then copies views
 * into public final fields, and a subclass supplies setViewModel and the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.to.aboomy.banner.Banner;

import app.cashier.animation.PaymentCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 主页布局的数据绑定基类
 * 继承自ViewDataBinding，持有主页布局中的各个视图
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * firstImage to eighthImage are plain ImageViews, while iconImage and logoImage above are
   * AppCompatImageViews.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  /**
   * firstLayout to eighthLayout are RelativeLayouts. The fourth and fifth are declared after the
   * LinearLayouts, and the sixth to eighth after the scroll view.
   */
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  /**
   * firstLinearLayout to thirdLinearLayout are LinearLayouts; the fourthLinearLayout argument is
   * kept only under the name llCouponContentHigh.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  /**
   * Filled from the ninthImage argument, not from a parameter of its own name.
   */
  @NonNull
  public final ImageView rotatingImage;

  /**
   * Filled from the eighthLinearLayout argument.
   */
  @NonNull
  public final LinearLayout bottomView;

  /**
   * Filled from the fourthLinearLayout argument, which the parameter list places before
   * thirdLinearLayout.
   */
  @NonNull
  public final LinearLayout llCouponContentHigh;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout sixthLayout;

  @NonNull
  public final RelativeLayout seventhLayout;

  @NonNull
  public final RelativeLayout eighthLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final MarqueeView secondMarquee;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthTitle;

  @NonNull
  public final TextView tenthLabel;

  /**
   * Mutable and unassigned in this class, unlike the view fields; a subclass can store the model
   * given to setViewModel here.
   */
  public PaymentCallback mViewModel;

  /**
   * Arguments are matched by position, and their order differs from the field order. For example,
   * ninthImage and tenthImage come between fifthImage and sixthImage, and fourthLinearLayout comes
   * before thirdLinearLayout, so a subclass must pass the views in exactly this sequence.
   */
  public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      AppCompatImageView backButton, AppCompatImageView shareButton, Banner banner,
      MarqueeView marquee, LinearLayout eighthLinearLayout, AppCompatImageView iconImage,
      AppCompatImageView logoImage, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView ninthImage,
      ImageView tenthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      LinearLayout fourthLinearLayout, LinearLayout thirdLinearLayout,
      RelativeLayout fourthLayout, LinearLayout ninthLinearLayout, RelativeLayout fifthLayout,
      MagicIndicator tabIndicator, NestedScrollView scrollView, RelativeLayout sixthLayout,
      RelativeLayout seventhLayout, RelativeLayout eighthLayout, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, TextView firstTitle, Space space,
      MarqueeView secondMarquee, TextView firstLabel, TextView secondLabel, TextView thirdTitle,
      TextView thirdLabel, TextView fourthTitle, TextView fourthLabel, TextView fifthLabel,
      TextView sixthLabel, TextView seventhLabel, TextView eighthLabel, TextView ninthTitle,
      TextView tenthLabel) {
    // Runs before any field is set. The local field count tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.banner = banner;
    this.marquee = marquee;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.rotatingImage = ninthImage;
    this.bottomView = eighthLinearLayout;
    this.llCouponContentHigh = fourthLinearLayout;
    this.tabIndicator = tabIndicator;
    this.scrollView = scrollView;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstTitle = firstTitle;
    this.secondMarquee = secondMarquee;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdTitle = thirdTitle;
    this.thirdLabel = thirdLabel;
    this.fourthTitle = fourthTitle;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthTitle = ninthTitle;
    this.tenthLabel = tenthLabel;
  }

  public abstract void setViewModel(@Nullable PaymentCallback viewModel);
}
