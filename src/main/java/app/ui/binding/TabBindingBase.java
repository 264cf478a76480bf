package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/pdf_scan_file_fragment. */
public abstract class TabBindingBase extends ViewDataBinding {
    @NonNull public final android.widget.ImageView backButton;
    @NonNull public final android.widget.ImageView searchButton;
    @NonNull public final com.teldabex.tibetanlanguage.ui.view.WidthTabLayout tabScanPdf;
    @NonNull public final androidx.viewpager.widget.ViewPager viewPager;
    @Nullable protected com.garsalix.frame.base.BetterBaseFragment mClick;

    protected TabBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView backButton, android.widget.ImageView searchButton, com.teldabex.tibetanlanguage.ui.view.WidthTabLayout tabScanPdf, androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.tabScanPdf = tabScanPdf;
        this.viewPager = viewPager;
    }

    /** Clicks on the views the layout binds to it go to its onViewClick. */
    public void setClick(@Nullable com.garsalix.frame.base.BetterBaseFragment click) {
        this.mClick = click;
        backButton.setOnClickListener(click == null ? null : v -> click.onViewClick(v));
        searchButton.setOnClickListener(click == null ? null : v -> click.onViewClick(v));
    }

    @Nullable
    public com.garsalix.frame.base.BetterBaseFragment getClick() {
        return mClick;
    }
}
