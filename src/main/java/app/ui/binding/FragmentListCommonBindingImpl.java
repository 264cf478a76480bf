/*
 * Finds the common list page's five views through mapBindings, passes them to the
 * ListItemBindingBase constructor, tags the root with this binding and, through setClick, shares
 * one listener among the title, subtitle and count views. Nothing else is bound, so the other
 * overrides are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_list_common: back (title), select-all (count), move (subtitle) and the list. */
public class FragmentListCommonBindingImpl extends ListItemBindingBase {
    /**
     * Position is slot: titleView 1, subtitleView 2, countView 3, listView 4 cast to RecyclerView,
     * emptyView 5; the size passed is 6.
     */
    private static final int[] IDS = {0, R.id.titleView, R.id.subtitleView, R.id.countView, R.id.listView, R.id.emptyView};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentListCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FragmentListCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (TextView) v[1], (TextView) v[2], (TextView) v[3], (RecyclerView) v[4], (TextView) v[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // Stored before attaching; listView and emptyView get no listener, and null clears it from
        // the three views.
        mClick = click;
        titleView.setOnClickListener(click);
        subtitleView.setOnClickListener(click);
        countView.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
