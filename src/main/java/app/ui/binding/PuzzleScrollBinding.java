/*
 * Binds a puzzle screen layout with a scroll view, a puzzle area and five clickable controls that
 * share one click listener. The constructor maps sixteen view slots from the root, passes fifteen
 * of them to the parent, clears the lookup tags and calls invalidateAll. setClick stores the
 * listener and sets flag 0x1. executeBindings reads and clears the flags under the lock, then sets
 * the listener on the back, type, add-blank, watermark and save views whenever either flag bit is
 * set.
 */
package app.ui.binding;

import android.view.View;
import com.teldabex.tibetanlanguage.R;

public class PuzzleScrollBinding extends WaterMarkFragmentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array. The slots not listed here,
        // 0 to 5, are filled from views that mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(com.hd.rectificationlib.R.id.tv_title, 7);
        sViewsWithIds.put(com.teldabex.tibetanlanguage.R.id.scrollView, 8);
        sViewsWithIds.put(R.id.puzzle_layout, 9);
        sViewsWithIds.put(R.id.add_blank_layout, 10);
        sViewsWithIds.put(R.id.ll_watermark, 11);
        sViewsWithIds.put(R.id.iv_add_blank, 12);
        sViewsWithIds.put(R.id.tv_add_blank, 13);
        sViewsWithIds.put(R.id.iv_watermark, 14);
        sViewsWithIds.put(R.id.tv_watermark, 15);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public PuzzleScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the array size, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private PuzzleScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.teldabex.tibetanlanguage.ui.view.PuzzleLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.teldabex.tibetanlanguage.ui.view.CustomScrollView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The tags on these views only served mapBindings during lookup, so clearing them
        // afterwards leaves the tags free.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeButton.setTag(null);
        this.addBlankButton.setTag(null);
        this.watermarkButton.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind without the click bit, so the first executeBindings
                // still applies the current listener, even if it is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is the click listener; any other ID returns false so the caller knows it
        // was not consumed.
        if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            // Setting the bit under the same lock as executeBindings' read-and-clear means the bit
            // is either seen by the pass in progress or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings, so the new listener reaches the views on the
        // next pass rather than immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step; any flag set after this point waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = clickListener;

        // 0x3 covers both the click bit and the full-rebind bit, so either setClick or
        // invalidateAll reapplies the listener. For example, after construction the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, which is non-zero, so all five views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(click);
            this.typeButton.setOnClickListener(click);
            this.addBlankButton.setOnClickListener(click);
            this.watermarkButton.setOnClickListener(click);
            this.saveButton.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
