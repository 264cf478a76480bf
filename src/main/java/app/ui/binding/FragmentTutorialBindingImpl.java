/*
 * Finds the tutorial page's title text, left icon and export button by id in one pass and hands
 * them to the superclass. The first two are packed into a TitleBar. No listeners or variables are
 * set here, so the hooks at the end do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_tutorial: maps the title bar's views and the export button by id. */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // The title bar's ids are mapped from root directly, so its two views land in this
        // binding's own slots 1 and 2.
        VIEWS.put(R.id.title_text, 1);
        VIEWS.put(R.id.iv_left, 2);
        VIEWS.put(R.id.btn_export, 3);
    }

    public FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS));
    }

    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, new TitleBar((TextView) views[1], (ImageView) views[2]), (View) views[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
