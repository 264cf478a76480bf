/*
 * Abstract binding for a page with top and bottom bars, a search field, navigation and action
 * icons, side panels, a Lottie loading animation and a progress bar. The page also has a
 * CommonScrollView with a word RecyclerView, a set of word text views, a divider and two
 * VoicePlayView players. The constructor receives every view by position and copies most of them
 * into public final fields. setPlayerState is the only abstract method and takes a nullable
 * TranslateViewCallbacks for subclasses to handle. mPlayerState is the only mutable field, and
 * nothing in this class writes it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.TranslateViewCallbacks;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.CommonScrollView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

public abstract class ReadingPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topBar;

  /**
   * The only editable view in the binding; every other field is a display, layout or icon view.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final LinearLayout leftPanel;

  /**
   * One of two LottieAnimationView arguments; the other, animationBottom, comes first in the
   * constructor and is not kept.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final RelativeLayout footerHolder;

  @NonNull
  public final RelativeLayout overlayHolder;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final LinearLayout extraPanel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topHolder;

  @NonNull
  public final RelativeLayout bottomHolder;

  /**
   * The constructor also receives a NestedScrollView but does not store it, so this
   * CommonScrollView is the only scroll container reachable through the binding.
   */
  @NonNull
  public final CommonScrollView scrollView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final RecyclerView wordList;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView tibetanText;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final TextView pinyinText;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView counterText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * questionVoice and answerVoice have the same type and are placed only by being the last two
   * arguments, question first.
   */
  @NonNull
  public final VoicePlayView questionVoice;

  @NonNull
  public final VoicePlayView answerVoice;

  /**
   * Public and not final; this class never assigns it, so it is null until other code does.
   */
  public TranslateViewCallbacks mPlayerState;

  public ReadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationBottom, ImageView ivPrompt, RelativeLayout topBar,
      EditText searchInput, RelativeLayout topResult, RelativeLayout bottomBar, RelativeLayout topSid,
      TextView pageTitle, ImageView prevIcon, ImageView nextIcon, ImageView shareIcon,
      ImageView favoriteIcon, ImageView backIcon, ImageView settingsIcon, ImageView menuIcon,
      LinearLayout leftPanel, LottieAnimationView loadingAnimation, LinearLayout rightPanel,
      LinearLayout flStanding, LinearLayout dockPanel, LinearLayout playerData,
      RelativeLayout contentHolder, LinearLayout innerPanel, RelativeLayout footerHolder,
      RelativeLayout overlayHolder, FrameLayout frameHolder, TextView sentenceText,
      TextView progressLabel, LinearLayout extraPanel, NestedScrollView nestedScrollView,
      ProgressBar progressBar, RelativeLayout topHolder, RelativeLayout middleHolder,
      RelativeLayout bottomHolder, CommonScrollView scrollView, TextView headingText,
      RecyclerView wordList, TextView wordText, TextView tibetanText, TextView chineseText,
      TextView pinyinText, TextView exampleText, TextView meaningText, TextView noteText,
      TextView counterText, View divider, VoicePlayView questionVoice,
      VoicePlayView answerVoice) {
    // Forty-eight views arrive by position and thirty-seven are stored. animationBottom, ivPrompt,
    // topResult, topSid, flStanding, dockPanel, playerData, innerPanel, frameHolder,
    // nestedScrollView and middleHolder go into no field. Many neighbouring parameters share a
    // type, such as the seven ImageViews from prevIcon to menuIcon and the run of TextViews near
    // the end. A reordered call therefore compiles but stores views in the wrong fields. The
    // @NonNull marks are checked only by tools, and each argument is copied as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.searchInput = searchInput;
    this.bottomBar = bottomBar;
    this.pageTitle = pageTitle;
    this.prevIcon = prevIcon;
    this.nextIcon = nextIcon;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.backIcon = backIcon;
    this.settingsIcon = settingsIcon;
    this.menuIcon = menuIcon;
    this.leftPanel = leftPanel;
    this.loadingAnimation = loadingAnimation;
    this.rightPanel = rightPanel;
    this.contentHolder = contentHolder;
    this.footerHolder = footerHolder;
    this.overlayHolder = overlayHolder;
    this.sentenceText = sentenceText;
    this.progressLabel = progressLabel;
    this.extraPanel = extraPanel;
    this.progressBar = progressBar;
    this.topHolder = topHolder;
    this.bottomHolder = bottomHolder;
    this.scrollView = scrollView;
    this.headingText = headingText;
    this.wordList = wordList;
    this.wordText = wordText;
    this.tibetanText = tibetanText;
    this.chineseText = chineseText;
    this.pinyinText = pinyinText;
    this.exampleText = exampleText;
    this.meaningText = meaningText;
    this.noteText = noteText;
    this.counterText = counterText;
    this.divider = divider;
    this.questionVoice = questionVoice;
    this.answerVoice = answerVoice;
  }

  /**
   * Accepts null as well as a callbacks object; what it does with either is up to each subclass.
   */
  public abstract void setPlayerState(@Nullable TranslateViewCallbacks playerState);
}
