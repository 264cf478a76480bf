/*
 * Connects the retention dialog's nine views to a DialogActions handler. mapBindings fills a
 * ten-slot array from the id map, and the constructor casts each slot in the base class's argument
 * order. setActions then attaches one click lambda to each of the four clickable views. Each
 * lambda captures the handler it was given, so a later setActions call replaces all four listeners
 * at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogActions;
import com.gongwen.marqueen.MarqueeView;
import com.teldabex.tibetanlanguage.R;

public class RetainDialogBindingImpl extends RetainDialogBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is an array slot: close is 1 and the pay button 9, while slot 0 is left for
        // the root.
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_hour, 2);
        viewIdMap.put(R.id.tv_minute, 3);
        viewIdMap.put(R.id.tv_second, 4);
        viewIdMap.put(R.id.marquee_view, 5);
        viewIdMap.put(R.id.tv_lifetime, 6);
        viewIdMap.put(R.id.ll_wechat_pay, 7);
        viewIdMap.put(R.id.ll_ali_pay, 8);
        viewIdMap.put(R.id.btn_pay, 9);
    }

    public RetainDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the nine mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private RetainDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[7] and views[8] are passed as plain View, so any view class in the two pay rows
        // fits the cast.
        super(bindingComponent, root, 0, (View) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4],
                (MarqueeView) views[5], (TextView) views[6], (View) views[7], (View) views[8], (LinearLayoutCompat) views[9]);
        root.setTag(null);
        setRootTag(root);
    }

    /** Close closes, the WeChat and Alipay rows pick the pay way (skip, retry), pay confirms. */
    @Override
    public void setActions(DialogActions actions) {
        // Stored before the listeners are wired, so getActions returns the same handler the
        // listeners call.
        mActions = actions;
        // Each lambda calls the captured parameter, not mActions, so changing mActions alone does
        // not redirect the clicks.
        closeButton.setOnClickListener(v -> actions.close());
        wechatButton.setOnClickListener(v -> actions.onSkip());
        aliButton.setOnClickListener(v -> actions.onRetry());
        btnPay.setOnClickListener(v -> actions.onConfirm());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
