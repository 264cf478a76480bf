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
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.w4pdf_page_vip, 0);
        viewIdMap.put(R.id.w4pdf_page_remove, 1);
        viewIdMap.put(R.id.w4pdf_page_ad_image, 2);
        viewIdMap.put(R.id.w4pdf_page_watermark, 3);
        viewIdMap.put(R.id.w4pdf_sign_1, 4);
        viewIdMap.put(R.id.w4pdf_sign_2, 5);
        viewIdMap.put(R.id.w4pdf_sign_3, 6);
        viewIdMap.put(R.id.w4pdf_sign_4, 7);
        viewIdMap.put(R.id.w4pdf_sign_5, 8);
        viewIdMap.put(R.id.w4pdf_page_image, 9);
        viewIdMap.put(R.id.w4pdf_page_body, 10);
        viewIdMap.put(R.id.w4pdf_page_ad_mask, 11);
        viewIdMap.put(R.id.w4pdf_page_remove_mask, 12);
    }

    public SignPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private SignPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (android.widget.TextView) v[0], (AppCompatImageButton) v[1],
                (AppCompatImageView) v[2], (WaterMarkView) v[3], (SignView) v[4], (SignView) v[5], (SignView) v[6],
                (SignView) v[7], (SignView) v[8], (AppCompatImageView) v[9], (ConstraintLayout) v[10],
                (ConstraintLayout) v[11], (AppCompatImageView) v[12]);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
