/*
 * Locates a tab bar, an ActionBarView and a ViewPager under a root and passes them to
 * MainTabsBinding. Each of its two setters stores the value and pushes it to the title bar's views
 * at once, instead of waiting for executeBindings, which is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of main_tabs: the query is the bar's title, the click handler its back button's. */
public class MainTabsBindingImpl extends MainTabsBinding {
    private static final int[] IDS = {0, R.id.tabs, R.id.title, R.id.viewPager};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // tabs, title and viewPager take slots 1, 2 and 3, and IDS.length, 4, sizes the array.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) b[1], (ActionBarView) b[2],
                (androidx.viewpager.widget.ViewPager) b[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setQuery(String query) {
        mQuery = query;
        // Writes through title.titleView, so title must have been found under the root, or this
        // throws.
        title.titleView.setText(query);
    }

    @Override public void setClickHandler(View.OnClickListener clickHandler) {
        mClickHandler = clickHandler;
        // Setting a handler again replaces the back button's listener.
        title.backButton.setOnClickListener(clickHandler);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
