/*
 * Holds typed references to the views of a home header layout as an abstract data-binding class; a
 * concrete subclass supplies the views through the constructor, and the fields stay fixed
 * afterward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText searchField;
    @NonNull
    public final HomeBanner banner;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;

    /**
     * Passes the binding component, root view and observed-field count up to ViewDataBinding
     * first, then keeps the search field, tab indicator, banner, list and empty-state text; the
     * list arrives as mainList and is exposed as listView.
     */
    public HomeHeaderBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, EditText searchField, MagicIndicator tabIndicator, HomeBanner banner, ConstraintLayout categoryRow, RecyclerView mainList, TextView emptyText) {
        super(bindingComponent, view,localFieldCount);
        this.searchField = searchField;
        this.tabIndicator = tabIndicator;
        this.banner = banner;
        this.listView = mainList;
        this.emptyText = emptyText;
    }
}
