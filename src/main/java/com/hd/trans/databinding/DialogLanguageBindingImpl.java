/*
 * Binds the language selection dialog, with mapBindings filling twelve slots: the root plus eleven
 * children. These go to the superclass in its own order, including the RelativeLayout root itself.
 * The only variable it recognizes is a click listener routed to setClick, and other ids are
 * refused. Construction clears the root tag, registers the binding and marks it dirty, and
 * executeBindings just clears the flags.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DialogLanguageBindingImpl extends DialogLanguageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.trans.R.id.iv_down_tips, 1);
        sViewsWithIds.put(com.hd.trans.R.id.tv_title, 2);
        sViewsWithIds.put(com.hd.trans.R.id.ll_tab, 3);
        sViewsWithIds.put(com.hd.trans.R.id.top_tab1, 4);
        sViewsWithIds.put(com.hd.trans.R.id.tab_layout, 5);
        sViewsWithIds.put(com.hd.trans.R.id.top_tab2, 6);
        sViewsWithIds.put(com.hd.trans.R.id.txt_from, 7);
        sViewsWithIds.put(com.hd.trans.R.id.txt_to, 8);
        sViewsWithIds.put(com.hd.trans.R.id.recycler_view, 9);
        sViewsWithIds.put(com.hd.trans.R.id.sidleLetter, 10);
        sViewsWithIds.put(com.hd.trans.R.id.tv_letter, 11);
    }

    public long mDirtyFlags = -1L;

    public DialogLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 for the root and 1 to 11 from sViewsWithIds, so the array size
        // must stay one above the highest mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public DialogLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, is handed to the superclass along with the children;
        // for example, slot 10 is the LetterSlideView and slot 5 is the TabLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.hd.trans.widgets.LetterSlideView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 0x2 instead of 0x1; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // variable id 1 is the click listener
            if (1 == variableId) {
                setClick((android.view.View.OnClickListener) variable);
            }
            else {
                // Returning false tells the caller that this binding has no variable with that id;
                // a value for id 1 that is not an OnClickListener throws ClassCastException.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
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
