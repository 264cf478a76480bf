/*
 * Holds the view references of a page layout for data binding and leaves the binding logic to
 * subclasses. A subclass resolves the views from the layout and passes them by position into the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps the page views in public final fields. A second group of public
 * mutable view fields and the click listener start out null here and are filled in by subclasses.
 * setClick is the one abstract method this class adds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.ChildViewPager;
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class PageLayoutBinding extends ViewDataBinding {
    /**
     * Each final field is assigned once, in the constructor, from its argument, and is null if the
     * subclass passed null.
     */
    public final AppCompatImageView backButton;

    public final LottieAnimationView animationView;

    public final RoundRectView bottomCard;

    public final LinearLayout bottomBar;

    public final LinearLayout currentVoicePlayView2;

    public final AppCompatImageView cameraIcon;

    public final View dividerA;

    public final View dividerB;

    public final View dividerC;

    public final View dividerD;

    public final View dividerE;

    public final View dividerF;

    public final LinearLayout firstRow;

    public final ChildViewPager firstPager;

    public final RelativeLayout footerLayout;

    public final RelativeLayout contentLayout;

    public final LinearLayout fourthRow;

    public final LinearLayout fifthRow;

    public final RelativeLayout headerLayout;

    public final AppCompatImageView moreIcon;

    public final AppCompatImageView micIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatImageView searchIcon;

    public final ChildViewPager secondPager;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final RoundRectView topCard;

    public final LinearLayout sixthRow;

    public final LinearLayout seventhRow;

    public final CustomToggleButton toggleButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout eighthRow;

    // The result page's views (fragment_ocr_result_preview), set by its Impl.
    public LinearLayout llSaveOcrResult;
    /**
     * Nothing in this class writes these mutable fields, so each stays null until a subclass
     * assigns it. Read them only after that has happened.
     */
    public LottieAnimationView lottieView;
    public AppCompatImageView ivHome;
    public AppCompatImageView ivBaiKe;
    public AppCompatImageView ivCheckText;
    public AppCompatImageView renameIcon;
    public ChildViewPager vpPictures;
    public ChildViewPager vpWords;
    public RelativeLayout rlCompose;
    public RelativeLayout rlErrorCorrection;
    public RelativeLayout rlTrans;
    public LinearLayout saveButton;
    public LinearLayout shareButton;
    public LinearLayout copyButton;
    public LinearLayout composeButton;
    public LinearLayout transButton;
    public LinearLayout shareOriginButton;
    public LinearLayout saveOriginButton;
    public AppCompatImageView transIcon;
    public AppCompatImageView composeIcon;
    public AppCompatImageView copyIcon;
    public AppCompatImageView correctionIcon;
    public AppCompatImageView ivTry;

    /**
     * Nothing here assigns this listener, so it is null until a subclass stores one.
     */
    public View.OnClickListener mClick;

    /**
     * Views arrive by position and many parameters share a type. A caller that swaps two rows,
     * pagers or dividers still compiles but wires the wrong views. _localFieldCount is the number
     * of observable fields that ViewDataBinding will track for the subclass.
     */
    public PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout bottomBar, LinearLayout currentVoicePlayView2, ConstraintLayout constraintLayout,
                                FrameLayout frameLayout, AppCompatImageView backButton, AppCompatImageView searchIcon,
                                AppCompatImageView imageView, AppCompatImageView cameraIcon, AppCompatImageView moreIcon,
                                AppCompatImageView micIcon, AppCompatImageView shareIcon, LottieAnimationView animationView,
                                LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
                                LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow,
                                LinearLayout seventhRow, LinearLayout eighthRow, RoundRectView topCard,
                                RoundRectView bottomCard, RelativeLayout headerLayout, RelativeLayout relativeLayout1,
                                RelativeLayout relativeLayout2, RelativeLayout contentLayout, RelativeLayout relativeLayout3,
                                RelativeLayout footerLayout, CustomToggleButton toggleButton, TextView titleText,
                                TextView textView1, TextView textView2, TextView subtitleText,
                                View dividerA, View dividerB, View dividerC, View dividerD,
                                View dividerE, View dividerF, ChildViewPager firstPager,
                                ChildViewPager secondPager) {
        // The superclass is set up first. Every final field below must then be assigned exactly
        // once on this path, or the class will not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.currentVoicePlayView2 = currentVoicePlayView2;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.cameraIcon = cameraIcon;
        this.moreIcon = moreIcon;
        this.micIcon = micIcon;
        this.shareIcon = shareIcon;
        this.animationView = animationView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
        this.dividerF = dividerF;
        this.firstPager = firstPager;
        this.secondPager = secondPager;
    }

    /**
     * Subclasses implement this to take a click listener for the page's views. The mClick field is
     * available to store it.
     */
    public abstract void setClick(View.OnClickListener click);
}
