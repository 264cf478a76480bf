/*
 * Concrete binding for the album folder row: it finds the four views by id inside the inflated
 * root and passes them to AlbumItemBinding. The row declares no binding variables, so each
 * rebinding hook does nothing.
 */
package app.main.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of album_vm: maps its views by id. */
public class AlbumItemBindingImpl extends AlbumItemBinding {
    /**
     * Index 0 holds a placeholder, so each id's index here equals the bindings slot its view lands
     * in; for example, R.id.name at index 2 ends up in bindings[2].
     */
    private static final int[] IDS = {0, R.id.thumbnail, R.id.name, R.id.count_text, R.id.check_mark};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // The loop starts at 1, so the placeholder is never put into the map.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length, 5, covers slot 0 plus the four views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[4]);
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    /**
     * Returns false for every variable id because the layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
