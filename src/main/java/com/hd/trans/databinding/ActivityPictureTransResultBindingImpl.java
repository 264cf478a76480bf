/*
 * Finds the result screen's views by id and hands them to the base class in IDS order, then
 * attaches one listener to a subset of them. The other binding overrides do nothing, as there are
 * no variables or observed fields.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

/** The Impl of activity_picture_trans_result: maps its views by id; setClick wires the actions. */
public class ActivityPictureTransResultBindingImpl extends ActivityPictureTransResultBinding {
    /**
     * Position k in this array is both the slot mapBindings fills and the argument position in the
     * base constructor. Entry 0 is a placeholder, so real views start at slot 1.
     */
    private static final int[] IDS = {0, R.id.tv_text_result, R.id.tv_open_text, R.id.tv_share, R.id.tv_retake,
            R.id.iv_app_icon, R.id.iv_back, R.id.iv_qr_code, R.id.image_switcher, R.id.iv_switch, R.id.fl_qr_code,
            R.id.tv_from, R.id.tv_to, R.id.tv_app_name, R.id.first_scale_view, R.id.second_scale_view};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Example: R.id.tv_share is entry 3, so its view arrives in v[3] and becomes field c.
        for (int k = 1; k < IDS.length; k++) VIEWS.put(IDS[k], k);
    }

    public ActivityPictureTransResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ActivityPictureTransResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Each cast must match the view's type in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0, (View) v[1], (View) v[2], (View) v[3], (View) v[4],
                (android.widget.ImageView) v[5], (View) v[6], (android.widget.ImageView) v[7],
                (android.widget.ImageSwitcher) v[8], (android.widget.ImageView) v[9], (View) v[10],
                (android.widget.TextView) v[11], (android.widget.TextView) v[12], (android.widget.TextView) v[13],
                (View) v[14], (View) v[15]);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // Views e, g, j and p and the two scale views get no listener, while h, the ImageSwitcher,
        // does.
        for (View view : new View[]{a, b, c, d, f, h, i, m, n}) {
            view.setOnClickListener(click);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
