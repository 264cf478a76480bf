/*
 * Builds the trial-offer dialog binding. mapBindings fills a six-slot array from five ids, and the
 * constructor passes slots 1 to 5 in the base class's order. setTryOutCallback gives four of the
 * views a lambda that calls the matching TryOutCallback method. The callback is not stored in a
 * field, so those lambdas hold the only reference to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.view.dialog.TryOutCallback;
import com.teldabex.tibetanlanguage.R;

public class RetainTryOutViewsImpl extends RetainTryOutViews {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Reuses id names such as btn_pay and iv_close from the other retention dialog; only the
        // slot numbers here decide where each view lands.
        viewIdMap.put(R.id.btn_pay, 1);
        viewIdMap.put(R.id.tv_lifetime, 2);
        viewIdMap.put(R.id.ll_wechat_pay, 3);
        viewIdMap.put(R.id.ll_ali_pay, 4);
        viewIdMap.put(R.id.iv_close, 5);
    }

    public RetainTryOutViewsImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: five mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private RetainTryOutViewsImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) views[1], (TextView) views[2], (View) views[3],
                (View) views[4], (View) views[5]);
        // Clears the root's plain tag after mapping, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setTryOutCallback(TryOutCallback callback) {
        // The lifetime label gets no listener. Each lambda captures this callback, so a second
        // call replaces all four listeners with ones bound to the new callback.
        btnPay.setOnClickListener(v -> callback.confirmPay());
        closeView.setOnClickListener(v -> callback.close());
        wechatPayView.setOnClickListener(v -> callback.payWithWechat());
        aliPayView.setOnClickListener(v -> callback.payWithAli());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
