/*
 * Holds the second shell's four tab containers and its pager as public final fields, which
 * ActivityMainBindingImpl fills from the inflated layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dornenor.common.view.NoSwipeViewPager;

/** The second shell's main screen: the pager and its four tabs. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final LinearLayout tabTi;
    public final LinearLayout tabJa;
    public final LinearLayout tabRu;
    public final LinearLayout tabMine;
    public final NoSwipeViewPager viewPager;

    /**
     * The arguments arrive in the Impl's slot order: tabTi, tabJa, tabRu, tabMine, then viewPager.
     */
    protected ActivityMainBinding(Object component, View root, int localFieldCount, LinearLayout tabTi, LinearLayout tabJa, LinearLayout tabRu, LinearLayout tabMine, NoSwipeViewPager viewPager) {
        super(component, root, localFieldCount);
        this.tabTi = tabTi;
        this.tabJa = tabJa;
        this.tabRu = tabRu;
        this.tabMine = tabMine;
        this.viewPager = viewPager;
    }
}
