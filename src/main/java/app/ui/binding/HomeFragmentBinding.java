package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

import app.ui.callback3.ToolListener;

/**
 * Base for the home screen binding. Every view reference is final and set once in the constructor,
 * so only toolListener can change afterwards.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    public abstract void setToolListener(ToolListener selection);

    /**
     * The arguments are positional, and dozens of them share a type (TextView, RelativeLayout,
     * ImageView). Swapping two of them still compiles but binds the wrong view, so a subclass must
     * pass them in exactly this order.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeBanner homeBanner, FrameLayout frameTop, FrameLayout frameMiddle, FrameLayout frameBottom, FrameLayout frameLeft, FrameLayout frameRight, FrameLayout frameCenter, FrameLayout frameExtra, FrameLayout frameExtra2, FrameLayout frameExtra3, RelativeLayout layoutDivider, ImageView imgBack, ImageView imgSearch, ImageView imgSearchBg, ImageView imgVoiceIcon, ImageView imgVoiceBg, ImageView imgVoiceSmall, ImageView imgLanguage, ImageView imgLanguageBg, ImageView imgShare, ImageView imgDownloadBg, ImageView imgDownload, ImageView imgHistory, ImageView imgFullscreen, ImageView imgStar, ImageView imgLeftIcon, ImageView imgLeftBg, ImageView imgRightIcon, ImageView imgRightBg, ImageView imgBottom, LinearLayout adContainer, LottieAnimationView lottieLoading, ScrollView layoutScroll, RelativeLayout layoutContent, RelativeLayout layoutTest, RelativeLayout layoutSearchTop, RelativeLayout layoutBanner, RelativeLayout ganlinLayout, RelativeLayout phraseLayout, RelativeLayout historyLayout, RelativeLayout upLayout, RelativeLayout historyLayout2, RelativeLayout buyLayout, RelativeLayout phraseLayout1, RelativeLayout phraseLayout2, RelativeLayout webLayout, RelativeLayout layoutLeft, RelativeLayout layoutMid, RelativeLayout layoutCurrency, RelativeLayout layoutHome, RelativeLayout layoutBottom, RelativeLayout layoutVoicePlay, RelativeLayout layoutWatermark, RelativeLayout layoutActionBar, TextView txtTitleTest, TextView txtOffline, TextView txtAppName, TextView txtDetail, TextView txtAppBar, TextView homeVoiceText, TextView etSearch, TextView search5, TextView clickSearch, TextView txt2, TextView search1, TextView text11, TextView text12, TextView txtFooterLeft, TextView txtFooterRight, TextView homeFirst, TextView homePhasesO, TextView homeThird, TextView homePhases, TextView txtExamplePrompt, TextView txtExampleLabel, TextView homeCard, TextView homeEduRs, TextView homePhases5, TextView homePhasesA, TextView txt1, TextView txt3, TextView txt4, TextView txt5, VoicePlayView voice1, VoicePlayView voice2, VoicePlayView voice3, VoicePlayView voice4, VoicePlayView voice5, VoicePlayView voice6, VoicePlayView voice7, VoicePlayView voice8, VoicePlayView voice9) {
        // _localFieldCount is handed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBanner = homeBanner;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameCenter = frameCenter;
        this.frameExtra = frameExtra;
        this.frameExtra2 = frameExtra2;
        this.frameExtra3 = frameExtra3;
        // Field names do not follow parameter names. For example, imgVoiceSmall is held as
        // iconMic, imgDownload as iconClose, imgHistory as iconMore, imgFullscreen as iconHelp,
        // imgLeftIcon as iconArrow and imgRightIcon as iconStar. Check this mapping before relying
        // on a field name.
        this.iconBack = imgBack;
        this.iconSearch = imgSearch;
        this.iconVoice = imgVoiceIcon;
        this.iconMic = imgVoiceSmall;
        this.iconShare = imgShare;
        this.iconClose = imgDownload;
        this.iconMore = imgHistory;
        this.iconHelp = imgFullscreen;
        this.iconArrow = imgLeftIcon;
        this.iconStar = imgRightIcon;
        // adContainer is held as toolbarContainer.
        this.toolbarContainer = adContainer;
        this.loadingAnimation = lottieLoading;
        // The layout parameters also map to unrelated names. For example, layoutTest is
        // headerLayout, ganlinLayout is contentLayout, phraseLayout is cameraLayout, phraseLayout2
        // is frameLayout and layoutVoicePlay is folderLayout.
        this.headerLayout = layoutTest;
        this.searchLayout = layoutSearchTop;
        this.menuLayout = layoutBanner;
        this.contentLayout = ganlinLayout;
        this.cameraLayout = phraseLayout;
        this.pageLayout = historyLayout;
        this.editLayout = upLayout;
        this.actionLayout = historyLayout2;
        this.commonLayout = buyLayout;
        this.titleLayout = phraseLayout1;
        this.frameLayout = phraseLayout2;
        this.statsLayout = webLayout;
        this.commonTipLayout = layoutLeft;
        this.extraLayout = layoutMid;
        this.contactLayout = layoutCurrency;
        this.searchBarLayout = layoutHome;
        this.folderLayout = layoutVoicePlay;
        this.discountLayout = layoutWatermark;
        this.markLayout = layoutActionBar;
        // The text parameters follow the same pattern. txtOffline is discountText, homeVoiceText
        // is coroutineText, search5 is watermarkText and clickSearch is searchText.
        this.titleText = txtTitleTest;
        this.discountText = txtOffline;
        this.toolbarTitle = txtAppName;
        this.toolbarAction = txtDetail;
        this.languageText = txtAppBar;
        this.coroutineText = homeVoiceText;
        // etSearch arrives as a TextView, so keywordInput offers only TextView methods without a
        // cast.
        this.keywordInput = etSearch;
        this.watermarkText = search5;
        this.searchText = clickSearch;
        this.editWordText = txt2;
        this.confirmText = search1;
        this.errorText = text11;
        this.imageText = text12;
        this.correctionText = txtFooterLeft;
        this.progressText = txtFooterRight;
        this.progressLabel = homeFirst;
        this.bannerText = homePhasesO;
        this.menuText = homeThird;
        this.labelText = homePhases;
        this.sortText = txtExamplePrompt;
        this.filterText = txtExampleLabel;
        this.checklistText = homeCard;
        this.valueText = homeEduRs;
        this.cardText = homePhases5;
        this.summaryText = homePhasesA;
        this.detailText = txt1;
        this.noteText = txt3;
        this.cardItemText = txt4;
        this.twoTextView = txt5;
        // voice1 to voice9 map in order to voicePlayOne to voicePlayNine.
        voicePlayOne = voice1;
        voicePlayTwo = voice2;
        voicePlayThree = voice3;
        voicePlayFour = voice4;
        voicePlayFive = voice5;
        voicePlaySix = voice6;
        voicePlaySeven = voice7;
        voicePlayEight = voice8;
        voicePlayNine = voice9;
    }

    public final HomeBanner homeBanner;
    public final FrameLayout frameTop;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameBottom;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final FrameLayout frameCenter;
    public final FrameLayout frameExtra;
    public final FrameLayout frameExtra2;
    public final FrameLayout frameExtra3;
    public final ImageView iconBack;
    public final ImageView iconSearch;
    public final ImageView iconVoice;
    public final ImageView iconMic;
    public final ImageView iconShare;
    public final ImageView iconClose;
    public final ImageView iconMore;
    public final ImageView iconHelp;
    public final ImageView iconArrow;
    public final ImageView iconStar;
    public final LinearLayout toolbarContainer;
    public final LottieAnimationView loadingAnimation;
    public final RelativeLayout headerLayout;
    public final RelativeLayout searchLayout;
    public final RelativeLayout menuLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout cameraLayout;
    public final RelativeLayout pageLayout;
    public final RelativeLayout editLayout;
    public final RelativeLayout actionLayout;
    public final RelativeLayout commonLayout;
    public final RelativeLayout titleLayout;
    public final RelativeLayout frameLayout;
    public final RelativeLayout statsLayout;
    public final RelativeLayout commonTipLayout;
    public final RelativeLayout extraLayout;
    public final RelativeLayout contactLayout;
    public final RelativeLayout searchBarLayout;
    public final RelativeLayout folderLayout;
    public final RelativeLayout discountLayout;
    public final RelativeLayout markLayout;
    public final TextView titleText;
    public final TextView discountText;
    public final TextView toolbarTitle;
    public final TextView toolbarAction;
    public final TextView languageText;
    public final TextView coroutineText;
    public final TextView keywordInput;
    public final TextView watermarkText;
    public final TextView searchText;
    public final TextView editWordText;
    public final TextView confirmText;
    public final TextView errorText;
    public final TextView imageText;
    public final TextView correctionText;
    public final TextView progressText;
    public final TextView progressLabel;
    public final TextView bannerText;
    public final TextView menuText;
    public final TextView labelText;
    public final TextView sortText;
    public final TextView filterText;
    public final TextView checklistText;
    public final TextView valueText;
    public final TextView cardText;
    public final TextView summaryText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView cardItemText;
    public final TextView twoTextView;
    public final VoicePlayView voicePlayOne;
    public final VoicePlayView voicePlayTwo;
    public final VoicePlayView voicePlayThree;
    public final VoicePlayView voicePlayFour;
    public final VoicePlayView voicePlayFive;
    public final VoicePlayView voicePlaySix;
    public final VoicePlayView voicePlaySeven;
    public final VoicePlayView voicePlayEight;
    public final VoicePlayView voicePlayNine;
    /**
     * This is not assigned in this constructor, so it starts null until a listener is set.
     */
    public ToolListener toolListener;
}
