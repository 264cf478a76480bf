/*
 * Binds one scene row: the constructor finds icon, label and divider by id, and setItem copies a
 * PhraseItem's drawable and text straight into the views instead of through binding expressions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.PhraseItem;

public class PhraseItemBindingImpl extends PhraseItemBinding {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.iv_icon, 1);
        VIEWS.put(R.id.tv_content, 2);
        VIEWS.put(R.id.view_line, 3);
    }

    public PhraseItemBindingImpl(DataBindingComponent component, View root) {
        // Four slots because the base class reads indices 1 to 3 and slot 0 stays unused.
        super(component, root, mapBindings(component, root, 4, null, VIEWS));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setItem(PhraseItem item) {
        mItem = item;
        // item must not be null, since it is dereferenced at once; the views change immediately,
        // not on a later binding pass.
        ivIcon.setImageResource(item.getDrawableId());
        tvContent.setText(item.getContent());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
