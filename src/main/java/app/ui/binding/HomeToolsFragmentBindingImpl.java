/*
 * Builds a HomeToolsFragmentBinding by looking up the layout's four views by id. The public
 * constructor has ViewDataBinding.mapBindings fill an array using the id-to-slot table. The
 * private constructor then casts each slot to the parent's view type, passes the views up in order
 * and links the binding to the root view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of home_tools_fragment: maps its views by id. */
public class HomeToolsFragmentBindingImpl extends HomeToolsFragmentBinding {
    private static final int[] IDS = {0, R.id.banner, R.id.mi_menu, R.id.rv_fun, R.id.iv_back_top};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Maps each id to its position, skipping index 0, so R.id.banner goes to 1 and
        // R.id.iv_back_top to 4; reordering IDS requires reordering the casts below to match.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public HomeToolsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private HomeToolsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HomeBanner) bindings[1], (MagicIndicator) bindings[2], (RecyclerView) bindings[3], (ImageView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
