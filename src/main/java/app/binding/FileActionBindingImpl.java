/*
 * Maps the record menu's views into fixed slots and wires one click listener to its action
 * buttons. The layout has no variables, so the data-binding hooks do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of dialog_file_record_menu by id. */
public class FileActionBindingImpl extends FileActionBinding {
    /**
     * The root takes slot 0 and has no entry here. Slots 1 to 8 match the order in which the
     * private constructor casts: R.id.copy maps to 4, so views[4] becomes copy.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fileName, 1);
        viewIdMap.put(R.id.viewCopyMove, 2);
        viewIdMap.put(R.id.move, 3);
        viewIdMap.put(R.id.copy, 4);
        viewIdMap.put(R.id.delete, 5);
        viewIdMap.put(R.id.rename, 6);
        viewIdMap.put(R.id.share, 7);
        viewIdMap.put(R.id.cancel, 8);
    }

    public FileActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FileActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.TextView) views[1], (android.widget.LinearLayout) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6], (android.widget.TextView) views[7], (android.widget.TextView) views[8]);
        // setRootTag marks the root view as belonging to this binding.
        setRootTag(root);
    }

    @Override
    public void setClick(android.view.View.OnClickListener click) {
        // The file name and the copy/move row get no listener. Cancel does get it, so the listener
        // must handle cancel too. Passing null clears the listeners on all six buttons.
        mClick = click;
        move.setOnClickListener(click);
        copy.setOnClickListener(click);
        delete.setOnClickListener(click);
        rename.setOnClickListener(click);
        share.setOnClickListener(click);
        cancel.setOnClickListener(click);
    }

    /**
     * No observed fields, so a change never asks for a rebind.
     */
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

    /**
     * Nothing to redo, because no variable feeds the views.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
