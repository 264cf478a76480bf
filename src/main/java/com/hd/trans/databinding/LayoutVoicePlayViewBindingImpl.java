/*
 * Finds the voice play widget's three status views by id in one pass under the root and hands them
 * to the parent constructor. Every binding hook is empty or returns false, because this layout
 * binds no data.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public class LayoutVoicePlayViewBindingImpl extends LayoutVoicePlayViewBinding {
    /**
     * Maps each view id to its slot in the four-slot bindings array. Slot 0 gets no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.hd.trans.R.id.status_normal, 1);
        sViewsWithIds.put(com.hd.trans.R.id.status_playing, 2);
        sViewsWithIds.put(com.hd.trans.R.id.status_loading, 3);
    }

    public LayoutVoicePlayViewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LayoutVoicePlayViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are reordered here: slot 3, the loading view, goes first to match the parent's
        // parameter order.
        super(component, root, 0, (ProgressBar) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
