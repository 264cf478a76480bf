/*
 * Binds the AI pop-up item layout, with mapBindings filling six slots: the CardView in slot 0 and
 * five LinearLayouts, all passed to the superclass. Construction clears the root tag and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. With no variables bound,
 * executeBindings just resets the flag.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DialogAiPopItemBindingImpl extends DialogAiPopItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.trans.R.id.ll_first, 1);
        sViewsWithIds.put(com.hd.trans.R.id.item_copy, 2);
        sViewsWithIds.put(com.hd.trans.R.id.item_delete, 3);
        sViewsWithIds.put(com.hd.trans.R.id.item_delete_all, 4);
        sViewsWithIds.put(com.hd.trans.R.id.ll_second, 5);
    }

    public long mDirtyFlags = -1L;

    public DialogAiPopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public DialogAiPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // rootLayout is inherited here; its tag is cleared before setRootTag registers this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value, reporting true without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
   
}
