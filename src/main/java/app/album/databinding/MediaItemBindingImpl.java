/*
 * Finds the grid tile's eight views by id and passes them to MediaItemBinding. The tile layout
 * binds no variables, so the data-binding hooks are empty.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of album_vm_media: maps its views by id. */
public class MediaItemBindingImpl extends MediaItemBinding {
    /**
     * Index 0 is the root. Every other index is both the id's slot in the mapped array and the
     * cast position in the private constructor: tv_index sits at index 3, so it arrives as
     * bindings[3] and becomes tvIndex.
     */
    private static final int[] IDS = {0, R.id.iv_thumb, R.id.view_check, R.id.tv_index, R.id.selected_mask, R.id.video_mask, R.id.video_info, R.id.tv_type, R.id.tv_duration};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Starts at 1 so only real child ids are mapped.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public MediaItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length (9) sizes the array that mapBindings fills: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private MediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (android.view.View) bindings[5], (android.view.View) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Nothing is observed or bound, so there is never a pending binding or a field change.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
