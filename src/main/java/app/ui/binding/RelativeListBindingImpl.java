/*
 * Maps a list row made of a check image, a title and a divider line. mapBindings fills a four-slot
 * array from three ids, and the constructor passes the slots on, with slot 0 used as the
 * RelativeLayout argument. Nothing is bound from variables, so the update methods are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class RelativeListBindingImpl extends RelativeListBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the check image, the title and the line; slot 0 is not in this map.
        viewIdMap.put(R.id.img_check_lang, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.view_line, 3);
    }

    public RelativeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RelativeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order differs from slot order: slot 0 comes second, between the image and the
        // title.
        super(bindingComponent, root, 0, (AppCompatImageView) views[1], (RelativeLayout) views[0], (TextView) views[2], (View) views[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
