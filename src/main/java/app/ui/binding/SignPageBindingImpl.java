/*
 * Maps the views of one sign_page layout into SignPageBinding fields. Thirteen ids, each paired
 * with a fixed slot, go to mapBindings, and the constructor casts slots 1 to 13 in order, with the
 * five SignView slots at 5 to 9. No listeners or values are set here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.WaterMarkView;
import com.teldabex.tibetanlanguage.ui.view.sign.SignView;

/** sign_page: one PDF page with its watermark, signatures and the ad mask. */
public class SignPageBindingImpl extends SignPageBinding {
    /**
     * Each id maps to its slot number, 1 to 13; slot 0 is not used.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_page_vip, 1);
        viewIdMap.put(R.id.pdf_page_remove, 2);
        viewIdMap.put(R.id.pdf_page_ad_image, 3);
        viewIdMap.put(R.id.pdf_page_watermark, 4);
        viewIdMap.put(R.id.pdf_sign_1, 5);
        viewIdMap.put(R.id.pdf_sign_2, 6);
        viewIdMap.put(R.id.pdf_sign_3, 7);
        viewIdMap.put(R.id.pdf_sign_4, 8);
        viewIdMap.put(R.id.pdf_sign_5, 9);
        viewIdMap.put(R.id.pdf_page_image, 10);
        viewIdMap.put(R.id.pdf_page_body, 11);
        viewIdMap.put(R.id.pdf_page_ad_mask, 12);
        viewIdMap.put(R.id.pdf_page_remove_mask, 13);
    }

    public SignPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot in viewIdMap; adding an id means raising this
        // number and adding a matching cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private SignPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (android.widget.TextView) v[1], (AppCompatImageButton) v[2],
                (AppCompatImageView) v[3], (WaterMarkView) v[4], (SignView) v[5], (SignView) v[6], (SignView) v[7],
                (SignView) v[8], (SignView) v[9], (AppCompatImageView) v[10], (ConstraintLayout) v[11],
                (ConstraintLayout) v[12], (AppCompatImageView) v[13]);
        // Only setRootTag is called here, so the root's plain tag is left as mapBindings found it.
        setRootTag(root);
    }

    /**
     * Nothing is observed, so these overrides are empty and setVariable rejects every id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
