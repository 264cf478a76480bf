/*
 * Looks up four views of the item layout by id and passes them, cast to their classes, to
 * AvatarItemBinding. viewIdMap gives each id its slot. mapBindings fills an array of five, so slot
 * 0 stays free and slots 1 to 4 line up with the casts. Nothing is observed or bound from
 * variables, so the overrides report no pending work and reject every variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of adapter_tab_item by id. */
public class AvatarItemBindingImpl extends AvatarItemBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.avatarImage, 1);
        viewIdMap.put(R.id.badgeIcon, 2);
        viewIdMap.put(R.id.itemContainer, 3);
        viewIdMap.put(R.id.nameText, 4);
    }

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 must stay one more than the highest slot in viewIdMap; a view added at slot 5
        // without raising it would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) views[1], (androidx.appcompat.widget.AppCompatImageView) views[2], (androidx.appcompat.widget.LinearLayoutCompat) views[3], (android.widget.TextView) views[4]);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
