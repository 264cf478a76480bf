/*
 * Locates three views under a root by id and hands them to ItemPuzzleModeBinding, then binds
 * nothing further. The static table turns ids into array slots, mapBindings fills an array by that
 * table, and the private constructor casts each slot into its field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of item_puzzle_mode. */
public class ItemPuzzleModeBindingImpl extends ItemPuzzleModeBinding {
    /**
     * The leading 0 fills index 0, so each id's position equals its slot: iv_icon is 1,
     * img_corners is 3, and IDS.length, 4, sizes the array.
     */
    private static final int[] IDS = {0, R.id.iv_icon, R.id.tv_title, R.id.img_corners};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ItemPuzzleModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ItemPuzzleModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ImageView) b[1], (TextView) b[2], (View) b[3]);
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
