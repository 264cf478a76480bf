/*
 * Binds the rename dialog layout, a FrameLayout root with a title, an edit field, a clear icon and
 * two buttons. mapBindings fills six slots; five go to the superclass and the root stays here.
 * invalidateAll sets the dirty flag and requests a rebind. executeBindings only clears that flag,
 * because no variables or fields are bound.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.trans.R.id.tv_title, 1);
        sViewsWithIds.put(com.hd.trans.R.id.et_content, 2);
        sViewsWithIds.put(com.hd.trans.R.id.iv_clear, 3);
        sViewsWithIds.put(com.hd.trans.R.id.btn_left, 4);
        sViewsWithIds.put(com.hd.trans.R.id.btn_right, 5);
    }

    public final android.widget.FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order by slot is 4, 5, 2, 3, 1: both buttons, the edit field, the clear icon, then
        // the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
        // Every variable id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
   
}
