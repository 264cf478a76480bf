/*
 * Abstract data binding for a home page layout that keeps final references to its frames, images,
 * image switcher, linear and relative panels and text views. The constructor takes every view by
 * position, stores most of them under their own names, ignores seven arguments and publishes two
 * views a second time under names another screen expects. It also stores three further views only
 * under those names. Click handling is split between a public onClickHandler field, an abstract
 * setClick left to subclasses and a getClick that reads the field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomePageBinding extends ViewDataBinding {

    public final FrameLayout frameTop;

    public final FrameLayout frameMiddle;

    public final FrameLayout frameBottom;

    public final FrameLayout frameExtra;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final ImageView imageCenter;

    /**
     * Kept by its own type, which the other image fields do not share, so it cannot be confused
     * with them by position.
     */
    public final ImageSwitcher imageSwitcher;

    public final ImageView imageDecor;

    public final LinearLayout panelOne;

    public final LinearLayout panelTwo;

    public final LinearLayout panelThree;

    public final RelativeLayout relativeOne;

    public final LinearLayout panelFour;

    public final LinearLayout panelFive;

    public final RelativeLayout relativeTwo;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;
    /** The views the photo translation result page reaches by name. */
    public final ImageView btnBack;
    /**
     * tipsClose, llTipsClose and tvTipsChangePic are stored only under these names, with no
     * generic alias.
     */
    public final ImageView tipsClose;
    public final FrameLayout btnContinue;
    public final LinearLayout llTipsClose;
    public final TextView tvTipsChangePic;

    /**
     * getClick returns this field; this class never writes it, so it stays null until a subclass
     * or caller assigns it.
     */
    public View.OnClickListener onClickHandler;

    /**
     * spacer, imageOverlay, imageGlow, progressBar, panelSix, panelEight and panelNine are dropped;
     * imageDecor and frameBottom are also btnBack and btnContinue. Arguments are positional, so swapping same-typed views
     * compiles but binds the wrong ones.
     */
    public HomePageBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout frameTop,
            FrameLayout frameMiddle,
            FrameLayout frameBottom,
            FrameLayout frameExtra,
            ImageView imageLeft,
            ImageView imageRight,
            ImageView imageCenter,
            Space spacer,
            ImageView imageOverlay,
            ImageSwitcher imageSwitcher,
            ImageView imageDecor,
            ImageView tipsClose,
            ImageView imageGlow,
            LinearLayout panelOne,
            LinearLayout llTipsClose,
            LinearLayout panelTwo,
            LinearLayout panelThree,
            RelativeLayout relativeOne,
            TextView tvTipsChangePic,
            ProgressBar progressBar,
            LinearLayout panelSix,
            LinearLayout panelFour,
            LinearLayout panelFive,
            RelativeLayout panelEight,
            RelativeLayout relativeTwo,
            RelativeLayout panelNine,
            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive) {
        super(bindingComponent, root, localFieldCount);
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.frameExtra = frameExtra;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.imageSwitcher = imageSwitcher;
        this.imageDecor = imageDecor;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.relativeOne = relativeOne;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.relativeTwo = relativeTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        // Both fields point at one view object, so a listener or visibility change made through
        // btnBack also shows through imageDecor.
        this.btnBack = imageDecor;
        this.tipsClose = tipsClose;
        // btnContinue and frameBottom name the same FrameLayout, so it is reachable through either
        // field.
        this.btnContinue = frameBottom;
        this.llTipsClose = llTipsClose;
        this.tvTipsChangePic = tvTipsChangePic;
    }

    /**
     * Subclasses decide whether setClick fills onClickHandler; until one does, getClick keeps
     * returning null.
     */
    public abstract void setClick(View.OnClickListener click);

    /**
     * Returns the stored field directly and does not call into setClick.
     */
    public View.OnClickListener getClick() {
        return onClickHandler;
    }
}
