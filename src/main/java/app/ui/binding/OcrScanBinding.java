/*
 * Binds a scan and crop screen so that five buttons share one click listener. The constructor maps
 * the view tree into 16 slots, passes them to the parent and schedules a first rebind. setClick or
 * setVariable stores the listener and sets dirty bit 0x1. executeBindings copies and clears the
 * bits under the lock and, when bit 0x1 or the full-refresh bit 0x2 is set, attaches the current
 * listener to every button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class OcrScanBinding extends ScreenBindingBase {

    /**
     * Slots 6 to 15 are located by view id; slots 0 to 5 are tagged views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.crop_image, 6);
        sViewsWithIds.put(R.id.crop_scan, 7);
        sViewsWithIds.put(R.id.crop_content, 8);
        sViewsWithIds.put(R.id.crop_rotate_right_icon, 9);
        sViewsWithIds.put(R.id.crop_mode_label, 10);
        sViewsWithIds.put(R.id.crop_mode_icon, 11);
        sViewsWithIds.put(R.id.crop_rotate_left_icon, 12);
        sViewsWithIds.put(R.id.crop_filter_icon, 13);
        sViewsWithIds.put(R.id.crop_button_text, 14);
        sViewsWithIds.put(R.id.crop_loading, 15);
    }

    public OcrScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OcrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.teldabex.tibetanlanguage.ui.view.SmartCropImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.teldabex.tibetanlanguage.ui.view.OcrScanAnimView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The five views that take the shared listener came from tagged slots 1 to 5; their tags
        // are cleared now that they are captured.
        this.ocrButton.setTag(null);
        this.rotateLeftButton.setTag(null);
        this.rotateRightButton.setTag(null);
        this.filterButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind runs with only bit 0x2 set, so the buttons are bound even if setClick
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the click listener; other ids return false, and a value that is not an
        // OnClickListener makes the cast throw ClassCastException.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        // Storing the listener before setting the bit lets the rebind requested below read the new
        // value.
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is watched, so all change reports are
        // declined.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: setClick right after construction leaves the flags at 0x3 until the pending
        // pass; either bit passes the 0x3 mask, so all five buttons are rebound with the same
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ocrButton.setOnClickListener(clickListener);
            this.rotateLeftButton.setOnClickListener(clickListener);
            this.rotateRightButton.setOnClickListener(clickListener);
            this.filterButton.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
