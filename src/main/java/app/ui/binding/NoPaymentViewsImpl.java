/*
 * Finds the eleven views of dialog_no_payment by id, casts them to the types NoPaymentViews
 * declares and keeps the dialog handler it is given. No expressions are bound: setting the handler
 * only records it, and every other binding hook does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog;

public class NoPaymentViewsImpl extends NoPaymentViews {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left unused,
     * so the lookup needs 12 entries for slots 1 to 11; pay_btn fills slot 11, which becomes
     * btnPay.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_close, 1);
        viewIdMap.put(R.id.tv_h, 2);
        viewIdMap.put(R.id.tv_m, 3);
        viewIdMap.put(R.id.tv_s, 4);
        viewIdMap.put(R.id.tv_mm, 5);
        viewIdMap.put(R.id.tv_price, 6);
        viewIdMap.put(R.id.layout_we_chat, 7);
        viewIdMap.put(R.id.wechat_pay_view, 8);
        viewIdMap.put(R.id.layout_ali_pay, 9);
        viewIdMap.put(R.id.ali_pay_view, 10);
        viewIdMap.put(R.id.pay_btn, 11);
    }

    public NoPaymentViewsImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private NoPaymentViewsImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each slot is cast to the type of its constructor parameter. A view of another type under
        // that id throws ClassCastException here, and a missing id passes null.
        super(bindingComponent, root, 0, (ImageView) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6], (View) views[7], (View) views[8],
                (View) views[9], (View) views[10], (TextView) views[11]);
        root.setTag(null);
        // Clears the root's plain tag, then stores this binding on the root so it can be found
        // again from the view.
        setRootTag(root);
    }

    @Override
    public void setHandler(@Nullable NoPaymentDialog handler) {
        mHandler = handler;
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
