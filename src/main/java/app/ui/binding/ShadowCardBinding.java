/*
 * Concrete binding for a card layout whose root is a ShadowLayout, using ids from the library's R
 * class and no binding variables. The constructor collects eleven views through mapBindings,
 * passes ten of them to the superclass and keeps the root. The dirty flag only tracks whether a
 * rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;
import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;

public class ShadowCardBinding extends ShadowCardBaseBinding  {

    /**
     * Slots 1 to 10 hold the id-tagged views. Slot 0 is the root, so mapBindings is asked for 11
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.layout_shadow, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.card_close, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.download_btn, 5);
        sViewsWithIds.put(R.id.card_download_btn, 6);
        sViewsWithIds.put(R.id.share_image_btn, 7);
        sViewsWithIds.put(R.id.cards, 8);
        sViewsWithIds.put(R.id.complete_layout, 9);
        sViewsWithIds.put(R.id.ads_layout, 10);
    }

    public final com.lihang.ShadowLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public ShadowCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ShadowCardBinding(DataBindingComponent bindingComponent, View root, Object[] viewMap) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is slot 6 (card_download_btn, cast to CardView) and the
        // fifth is slot 1 (layout_shadow, cast to LinearLayout). Each cast must match the view
        // type in the inflated layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (CardView) viewMap[6], (AppCompatImageView) viewMap[7], (AppCompatImageView) viewMap[5], (AppCompatImageView) viewMap[4], (LinearLayout) viewMap[1], (TextView) viewMap[10], (AppCompatTextView) viewMap[8], (AppCompatTextView) viewMap[9], (TextView) viewMap[2], (TextView) viewMap[3]);
        this.rootLayout = (com.lihang.ShadowLayout) viewMap[0];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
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
