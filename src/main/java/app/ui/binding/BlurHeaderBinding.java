/*
 * Builds a binding for a header layout whose root is a BlurLayout. The public constructor maps the
 * inflated view tree into an array, and the private one hands those views to the parent class by
 * position. No variables or observable fields are bound, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wonderkiln.blurkit.BlurLayout;

public class BlurHeaderBinding extends BlurBinding {

    // view id -> index in the array returned by mapBindings
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so every bit reads as pending; the constructor's invalidateAll call then
     * narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362179, 1);
        viewIdMap.put(2131363897, 2);
        viewIdMap.put(2131362794, 3);
        viewIdMap.put(2131362973, 4);
        viewIdMap.put(2131362101, 5);
        viewIdMap.put(2131362125, 6);
        viewIdMap.put(2131363387, 7);
        viewIdMap.put(2131363155, 8);
        viewIdMap.put(2131363159, 9);
        viewIdMap.put(2131363148, 10);
        viewIdMap.put(2131363160, 11);
        viewIdMap.put(2131363147, 12);
        viewIdMap.put(2131363156, 13);
        viewIdMap.put(2131363157, 14);
        viewIdMap.put(2131361876, 15);
        viewIdMap.put(2131364208, 16);
        viewIdMap.put(2131362861, 17);
        viewIdMap.put(2131363003, 18);
        viewIdMap.put(2131363815, 19);
    }

    public BlurHeaderBinding(DataBindingComponent bindingComponent, View rootView) {
        // Asks for 20 slots: index 0 is the root and indices 1 to 19 come from viewIdMap. For
        // example, a view whose id maps to 15 lands in views[15] and becomes the first text view
        // argument below.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 20, null, viewIdMap));
    }

    private BlurHeaderBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 0,
                (AppCompatTextView) views[15],
                (BlurLayout) views[0],
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[6],
                (ConstraintLayout) views[1],
                (ImageView) views[3],
                (ImageView) views[17],
                (LinearLayout) views[4],
                (LinearLayout) views[18],
                (AppCompatTextView) views[12],
                (AppCompatTextView) views[10],
                (LinearLayout) views[8],
                (AppCompatTextView) views[13],
                (RelativeLayout) views[14],
                (AppCompatTextView) views[9],
                (AppCompatTextView) views[11],
                (RelativeLayout) views[7],
                (AppCompatTextView) views[19],
                (TextView) views[2],
                (View) views[16]);
        // Clears the root view's plain tag after mapBindings has read it, then setRootTag attaches
        // this binding to the root so it can be looked up from that view.
        blurView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so that the read in hasPendingBindings and the reset in executeBindings see
        // a consistent value; requestRebind then schedules the pending rebind.
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object value) { return true; }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int propertyId) { return false; }
}
