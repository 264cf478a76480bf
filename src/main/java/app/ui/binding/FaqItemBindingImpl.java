package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of view_binder_rc_faq_item: maps the row's views by id. */
public class FaqItemBindingImpl extends FaqItemBinding {
    private static final int[] IDS = {0, R.id.txtToolbar, R.id.itemLayout, R.id.txtTitle, R.id.imgIcon, R.id.txtInfo};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FaqItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (TextView) v[1], (View) v[2], (TextView) v[3], (AppCompatImageView) v[4], (TextView) v[5]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
