/*
 * Binds the album item layout by having mapBindings gather six views into an array. The
 * constructor hands five of them to the superclass, keeps the ConstraintLayout root, then marks
 * everything dirty. No variables or observable fields are bound, so executeBindings only clears
 * the dirty flags. hasPendingBindings reports whether a rebind is still outstanding.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class AlbumAdapterBindingImpl extends AlbumAdapterBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is read back as the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.trans.R.id.iv_cover, 1);
        sViewsWithIds.put(com.hd.trans.R.id.iv_image, 2);
        sViewsWithIds.put(com.hd.trans.R.id.tv_text, 3);
        sViewsWithIds.put(com.hd.trans.R.id.tv_num, 4);
        sViewsWithIds.put(com.hd.trans.R.id.iv_check, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so a rebind counts as pending until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public AlbumAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public AlbumAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot index, not in map order: 5, 1, 2, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view.
            mDirtyFlags = 0;
        }
    }
   
}
