/*
 * Abstract binding for pdf_scan_file_fragment. It holds the back button, search button, tab bar,
 * tab layout and pager, plus a click listener that a subclass stores through setClick and getClick
 * reads back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.teldabex.tibetanlanguage.ui.view.WidthTabLayout;

/** Binding of layout/pdf_scan_file_fragment: a bar with back, tabs and search above the pages. */
public abstract class TabBindingBase extends ViewDataBinding {
    @NonNull public final AppCompatImageView backButton;
    @NonNull public final ImageButton searchButton;
    @NonNull public final LinearLayout tabBar;
    @NonNull public final WidthTabLayout tabScanPdf;
    @NonNull public final ViewPager viewPager;
    /**
     * Null until a subclass's setClick stores a listener; getClick only reads this field.
     */
    @Nullable protected View.OnClickListener clickListener;

    /**
     * Views arrive by position and are final after this, so subclass arguments must follow this
     * order.
     */
    protected TabBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton,
            ImageButton searchButton, LinearLayout tabBar, WidthTabLayout tabScanPdf, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.tabBar = tabBar;
        this.tabScanPdf = tabScanPdf;
        this.viewPager = viewPager;
    }

    /** Clicks on the back and search buttons go to this listener. */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return clickListener;
    }
}
