/*
 * Binds the record menu dialog: a LinearLayout root with a title, a cancel text view and a
 * RecyclerView. Four slots are mapped, with the three children passed to the superclass and the
 * root kept here. invalidateAll marks the binding dirty, and executeBindings only resets that
 * mark.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DialogRecordMenuBindingImpl extends DialogRecordMenuBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.trans.R.id.title, 1);
        sViewsWithIds.put(com.hd.trans.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.hd.trans.R.id.recycler_view, 3);
    }

    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public DialogRecordMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root, then title, tv_cancel and recycler_view at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogRecordMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 3 comes first, then slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag stores this binding on root.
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
        // Any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
   
}
