/*
 * Holds references to a main tab screen's views: eight linear layouts, a title area, four icons, a
 * toolbar, a custom toggle button, two texts and a ViewPager2. A subclass passes 19 views by
 * position. Each is stored unchanged in the final field of the same name, and the constructor does
 * nothing beyond that and the super call. The listener sits in a public field, and applying it is
 * left to the abstract setClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

public abstract class MainTabBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView titleText;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;
    public final ConstraintLayout titleLayout;
    public final LinearLayout sixthLayout;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;
    public final LinearLayout seventhLayout;
    public final LinearLayout eighthLayout;
    public final RelativeLayout toolbarLayout;
    /**
     * CustomToggleButton is a view class from the app's own ui.view package.
     */
    public final CustomToggleButton toggleButton;
    public final TextView leftText;
    public final TextView rightText;
    /**
     * ViewPager2 is written with its fully qualified name because it is not imported.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Only position decides where each view lands.
     */
    public MainTabBinding(Object bindingComponent, View root, int localFieldCount, final LinearLayout firstLayout, final LinearLayout secondLayout, final TextView titleText, final LinearLayout thirdLayout, final LinearLayout fourthLayout, final LinearLayout fifthLayout, final ConstraintLayout titleLayout, final LinearLayout sixthLayout, final AppCompatImageView firstIcon, final AppCompatImageView secondIcon, final AppCompatImageView thirdIcon, final AppCompatImageView fourthIcon, final LinearLayout seventhLayout, final LinearLayout eighthLayout, final RelativeLayout toolbarLayout, final CustomToggleButton toggleButton, final TextView leftText, final TextView rightText, final androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Eight LinearLayout and four AppCompatImageView parameters share types, so the compiler
        // cannot catch two of them swapped.
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.titleLayout = titleLayout;
        this.sixthLayout = sixthLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.toolbarLayout = toolbarLayout;
        this.toggleButton = toggleButton;
        this.leftText = leftText;
        this.rightText = rightText;
        this.viewPager = viewPager;
    }


    /**
     * Abstract: the concrete binding stores the listener and attaches it to whichever views it
     * chooses.
     */
    public abstract void setClick(View.OnClickListener clickListener);
    
    
    /**
     * Not assigned here, so it is null until setClick or other code sets it.
     */
    public View.OnClickListener clickListener;

}
