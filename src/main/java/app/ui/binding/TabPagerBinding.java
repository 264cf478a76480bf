/*
 * Abstract data binding for a layout with a TabLayout, a ViewPager, an action bar view and a back
 * image button. The views are fixed at construction, while a title string and a click listener
 * stay mutable through abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {

    /**
     * Plain public fields with no initial value, so both read as null until assigned.
     */
    public String title;
    public android.view.View.OnClickListener clickListener;
    public final androidx.appcompat.widget.AppCompatImageButton buttonBack;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ActionBarView actionBar;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TabPagerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageButton buttonBack
        , @NonNull com.google.android.material.tabs.TabLayout tabLayout
        , @NonNull ActionBarView actionBar
        , @NonNull androidx.viewpager.widget.ViewPager viewPager
    ) {
        super( bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.tabLayout = tabLayout;
        this.actionBar = actionBar;
        this.viewPager = viewPager;

    }

    /**
     * Both setters take nullable values, so implementations must handle null.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
