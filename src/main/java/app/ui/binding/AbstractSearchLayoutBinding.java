/*
 * Gives screen code typed access to the search layout's views. A subclass passes the views to the
 * protected constructor, which hands the component, root and local field count to ViewDataBinding
 * and keeps the views in public final fields. The fields are set once and never reassigned, so
 * they stay the same objects for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_tools_search (ToolsSearchFragment): search box, hot tools, results, history. */
public abstract class AbstractSearchLayoutBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView clearSearchHistory;
    public final View describe;
    public final EditText etSearch;
    public final LinearLayout llEmpty;
    public final LinearLayout llOther;
    public final LinearLayout llResult;
    public final RelativeLayout rlSearchHistory;
    public final RecyclerView historyRecyclerView;
    public final RecyclerView recyclerView;
    public final RecyclerView resultRecyclerView;
    public final ImageView searchClear;

    /**
     * Arguments are matched by position only, so two TextViews or two RecyclerViews swapped by a
     * caller still compile and end up in each other's fields.
     */
    protected AbstractSearchLayoutBinding(Object component, View root, int localFieldCount, TextView btnCancel,
            TextView clearSearchHistory, View describe, EditText etSearch, ImageView ivSearch, LinearLayout llEmpty,
            LinearLayout llOther, LinearLayout llResult, LinearLayout llSearch, RelativeLayout rlSearchHistory,
            RecyclerView historyRecyclerView, RecyclerView recyclerView, RecyclerView resultRecyclerView,
            ImageView searchClear, TextView tvHot) {
        // Java requires this call first; localFieldCount sizes the set of observable slots that
        // ViewDataBinding tracks for this binding.
        super(component, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.clearSearchHistory = clearSearchHistory;
        this.describe = describe;
        this.etSearch = etSearch;
        this.llEmpty = llEmpty;
        this.llOther = llOther;
        this.llResult = llResult;
        this.rlSearchHistory = rlSearchHistory;
        this.historyRecyclerView = historyRecyclerView;
        this.recyclerView = recyclerView;
        this.resultRecyclerView = resultRecyclerView;
        this.searchClear = searchClear;
    }
}
