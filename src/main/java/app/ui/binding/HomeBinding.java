/*
 * Abstract binding for the home screen layout. Its banner, search bar, icon, navigation, list,
 * empty-state, title and voice playback views are exposed as public final fields that the
 * constructor sets once. A second group of mutable view fields and a TranslateActions model are
 * not touched by the constructor and start null. setViewModel is left abstract, so a concrete
 * subclass decides how a model reaches the views. Callers read views straight from the fields,
 * which is why their names and types form this class's public surface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback3.TranslateActions;

import com.teldabex.tibetanlanguage.ui.view.CommonScrollView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

public abstract class HomeBinding extends ViewDataBinding {
  /**
   * Each NonNull field below is final and assigned once in the constructor, so a reference read
   * from it never changes for the life of the binding.
   */
  @NonNull
  public final HomeBanner banner;

  /**
   * Typed as plain View, as are placeholderView, lineView, main3 and statusBarView, so code that
   * needs a concrete widget API must cast.
   */
  @NonNull
  public final View bottomNavigationView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final EditText et_search_value;

  @NonNull
  public final ConstraintLayout et_search_value_view;

  @NonNull
  public final RelativeLayout etSearchViewClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivImageSearch;

  @NonNull
  public final ImageView ivOpenSearch;

  @NonNull
  public final ImageView ivSearchLan;

  @NonNull
  public final ImageView ivSearchShare;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayout llAll1;

  @NonNull
  public final ConstraintLayout llAll2;

  @NonNull
  public final RelativeLayout llAll3;

  @NonNull
  public final RelativeLayout ivSearchShareView;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout navigationBarView;

  @NonNull
  public final CommonScrollView main;

  @NonNull
  public final View main3;

  @NonNull
  public final RecyclerView menuView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final VoicePlayView voicePlayView1;

  @NonNull
  public final VoicePlayView voicePlayView2;

  /** The text translation page's views (fragment_text_translate); its Impl sets them. */
  public View btnTranslate;
  /**
   * These fields are neither final nor set by this constructor, so a read before they are assigned
   * returns null.
   */
  public View btnSwitch;
  public RelativeLayout lyTranslated;
  public ConstraintLayout lyEmptyRecord;
  public RelativeLayout historyLayout;
  public View lyTranslateOp;
  public View llAfterTitle;
  public TextView tvContentTranslate;

  /**
   * Starts null and is mutable; setViewModel below is the setter that subclasses implement.
   */
  public TranslateActions viewModel;

  /**
   * Parameter order is the contract. Many arguments share a type, such as ImageView, TextView or
   * ConstraintLayout, so a swapped pair compiles but wires the wrong view into a field.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBanner banner, ConstraintLayout bigTabLayout, View bottomNavigationView,
      View placeholderView, EditText et_search_value, ConstraintLayout et_search_value_view,
      RelativeLayout etSearchViewClose, RelativeLayout searchLayout, ImageView ivClose,
      ImageView ivHistory, ImageView ivImageSearch, ImageView ivOpenSearch, ImageView ivSearch,
      ImageView ivSearchLan, ImageView ivSearchShare, ImageView ivStart, ImageView ivEnd,
      ImageView ivAction, ImageView ivArrow, ImageView ivBadge, ConstraintLayout layoutSearch,
      ConstraintLayout llAll, LinearLayout llAll1, ConstraintLayout llAll2,
      ConstraintLayout contentLayout, LinearLayout iconRow, RelativeLayout llAll3,
      RelativeLayout ivSearchShareView, LinearLayout llIcon, NestedScrollView nestedScrollView,
      ProgressBar progressBar, View lineView, RelativeLayout navigationBarView,
      ConstraintLayout root, CommonScrollView main, View main3, RecyclerView menuView,
      TextView tvHeader, ImageView noData, TextView noDataText, TextView rightTitle,
      TextView tvTitle, TextView tvSubtitle, TextView tvHint, TextView tvSource,
      TextView tvTarget, TextView tvTip, View statusBarView, VoicePlayView voicePlayView1,
      VoicePlayView voicePlayView2, LinearLayout bottomLayout) {
    // The 41 stores that follow copy arguments into the final fields. If one were dropped, the
    // class would not compile, because Java requires every blank final field to be set in the
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomNavigationView = bottomNavigationView;
    this.placeholderView = placeholderView;
    this.et_search_value = et_search_value;
    this.et_search_value_view = et_search_value_view;
    this.etSearchViewClose = etSearchViewClose;
    this.ivClose = ivClose;
    this.ivHistory = ivHistory;
    this.ivImageSearch = ivImageSearch;
    this.ivOpenSearch = ivOpenSearch;
    this.ivSearchLan = ivSearchLan;
    this.ivSearchShare = ivSearchShare;
    this.ivStart = ivStart;
    this.ivEnd = ivEnd;
    this.ivAction = ivAction;
    this.ivArrow = ivArrow;
    this.ivBadge = ivBadge;
    this.layoutSearch = layoutSearch;
    this.llAll1 = llAll1;
    this.llAll2 = llAll2;
    this.llAll3 = llAll3;
    this.ivSearchShareView = ivSearchShareView;
    this.llIcon = llIcon;
    this.progressBar = progressBar;
    this.lineView = lineView;
    this.navigationBarView = navigationBarView;
    this.main = main;
    this.main3 = main3;
    this.menuView = menuView;
    this.noData = noData;
    this.noDataText = noDataText;
    this.rightTitle = rightTitle;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvHint = tvHint;
    this.tvSource = tvSource;
    this.tvTarget = tvTarget;
    this.tvTip = tvTip;
    this.statusBarView = statusBarView;
    this.voicePlayView1 = voicePlayView1;
    this.voicePlayView2 = voicePlayView2;
  }

  /**
   * Takes null as well, so each implementation must handle clearing the model.
   */
  public abstract void setViewModel(@Nullable TranslateActions viewModel);
}
