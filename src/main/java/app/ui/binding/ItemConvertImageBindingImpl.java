/*
 * Looks up item_convert_image's nine views by id and hands them to ItemConvertImageBinding.
 * mapBindings fills a ten-slot array from the id table, and the private constructor casts slots 1
 * to 9 in the parent's argument order and links the binding to the root view. With no variables,
 * the update hooks do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of item_convert_image: maps its views by id. */
public class ItemConvertImageBindingImpl extends ItemConvertImageBinding {
    /**
     * Slot order must follow the parent's parameters. For example, fl_convert_content is slot 1
     * (FrameLayout), ll_convert_info is slot 4 (LinearLayout) and iv_convert_add is slot 9;
     * swapping two ids of different types makes the cast fail.
     */
    private static final int[] IDS = {0, R.id.fl_convert_content, R.id.iv_convert_image, R.id.iv_convert_delete, R.id.ll_convert_info, R.id.tv_convert_origin_length, R.id.tv_convert_compressed_length, R.id.tv_convert_origin_size, R.id.tv_convert_modify_size, R.id.iv_convert_add};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ItemConvertImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ItemConvertImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
