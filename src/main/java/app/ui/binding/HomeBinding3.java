/*
 * Holds typed references to a home screen's views: a header with icons and texts, seven cards, a
 * tab strip, a pager and the crop-page controls. A subclass passes 26 views by position, and the
 * constructor stores 23 of them in final fields. No dirty flags or bound values live here. The
 * click listener is a public mutable field, and applying it is left to the abstract setClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.ChildViewPager;

public abstract class HomeBinding3 extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;
    public final ConstraintLayout thirdCard;
    public final ConstraintLayout fourthCard;
    public final ConstraintLayout fifthCard;
    public final ConstraintLayout sixthCard;
    public final ConstraintLayout seventhCard;
    public final HorizontalScrollView tabScroll;
    public final AppCompatImageView menuIcon;
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView titleText;
    public final TextView leftText;
    public final TextView centerText;
    public final TextView rightText;
    public final LinearLayout tabLayout;
    public final View divider;
    /**
     * ChildViewPager is a view class from the app's own ui.view package.
     */
    public final ChildViewPager viewPager;
    /** The crop-more page's delete button, its next-page preview and the view the guide scales. */
    public final AppCompatImageView btnDelete;
    public final AppCompatImageView nextPageView;
    public final ConstraintLayout scaleTarget;

    /**
     * Views are taken by position. Of the 26 view parameters, homeIcon, searchIcon and moreIcon
     * are not kept. Reordering arguments of the same type still compiles but binds the wrong view.
     */
    public HomeBinding3(Object bindingComponent, View root, int localFieldCount, final AppCompatImageView backIcon, final ConstraintLayout firstCard, final ConstraintLayout secondCard, final ConstraintLayout thirdCard, final ConstraintLayout fourthCard, final ConstraintLayout fifthCard, final ConstraintLayout sixthCard, final ConstraintLayout seventhCard, final HorizontalScrollView tabScroll, final AppCompatImageView menuIcon, final AppCompatImageView btnDelete, final AppCompatImageView nextPageView, final AppCompatImageView homeIcon, final AppCompatImageView searchIcon, final AppCompatImageView moreIcon, final ConstraintLayout scaleTarget, final LinearLayout bottomLayout, final LinearLayout contentLayout, final RelativeLayout headerLayout, final AppCompatTextView titleText, final TextView leftText, final TextView centerText, final TextView rightText,final LinearLayout tabLayout, final View divider,final ChildViewPager viewPager) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        this.tabScroll = tabScroll;
        this.menuIcon = menuIcon;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
        // These three arrive in the middle of the parameter list but are assigned last. Order here
        // does not matter, but each final field must be assigned exactly once or the class will
        // not compile.
        this.btnDelete = btnDelete;
        this.nextPageView = nextPageView;
        this.scaleTarget = scaleTarget;
    }

    /**
     * Abstract: the concrete binding decides how the listener is stored and applied to views.
     */
    public abstract void setClick(View.OnClickListener clickListener);
    
    
    /**
     * Nothing in this class assigns it, so it stays null until setClick or some other code sets
     * it.
     */
    public View.OnClickListener clickListener;

}
