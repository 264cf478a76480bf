/*
 * Declares the tab layout, action bar view and view pager of one layout plus two bindable
 * variables, a query string and a click handler, whose setters a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding  {

    @Bindable
    public String mQuery;
    @Bindable
    public View.OnClickListener mClickHandler;

    public MainTabsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , ActionBarView title
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.title = title;
        this.viewPager = viewPager;
    }
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final ActionBarView title;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The concrete subclass decides which views react to a new value.
     */
    public abstract void setQuery(@Nullable String Query);
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);
}
