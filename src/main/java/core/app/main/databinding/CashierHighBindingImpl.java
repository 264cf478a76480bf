/*
 * Builds a CashierHighBinding from an inflated root. A static map gives each view id a slot,
 * mapBindings fills an 18-slot array by those ids, and the private constructor casts slots 1 to
 * 17, in order, into the base class's fields. setFragment then points five views' clicks at the
 * CashierCallback, and the remaining ViewDataBinding hooks are empty.
 */
package core.app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.animation.CashierCallback;

import com.teldabex.tibetanlanguage.R;
import com.wenld.wenldbanner.WenldBanner;

public class CashierHighBindingImpl extends CashierHighBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        int[] ids = {R.id.title_text, R.id.banner_view, R.id.recycler_view, R.id.ll_count_down, R.id.hour_text,
                R.id.minute_text, R.id.second_text, R.id.tick_text, R.id.ll_coupon_content, R.id.coupon_check,
                R.id.wechat_layout, R.id.wechat_check, R.id.ali_layout, R.id.ali_check, R.id.pay_linearlayout,
                R.id.second_textview, R.id.iv_x};
        // Slots start at 1: title_text goes to slot 1 and iv_x, the 17th id, to slot 17, which
        // leaves slot 0 out of the map.
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    public CashierHighBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the array length: the 17 mapped slots plus the unmapped slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    @SuppressWarnings("unchecked")
    private CashierHighBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // The casts follow the id order, so v[1] is title_text's view and v[17] is iv_x's; an id
        // added to the list needs a matching slot and argument here.
        super(bindingComponent, root, 0, (TextView) v[1], (WenldBanner) v[2], (RecyclerView) v[3], (View) v[4],
                (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8], (View) v[9], (View) v[10],
                (View) v[11], (View) v[12], (View) v[13], (View) v[14], (View) v[15], (TextView) v[16], (View) v[17]);
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    /** Clicks: WeChat and Alipay rows pick the pay way, the coupon row toggles it, pay, close. */
    @Override
    public void setFragment(CashierCallback fragment) {
        mFragment = fragment;
        // Each listener captures fragment, so a later call replaces all five. wechatLayout calls
        // onPayClicked, aliLayout onConfirmClicked, llCouponContent onCancelClicked,
        // payLinearlayout onPaymentSelected and ivX exit.
        wechatLayout.setOnClickListener(x -> fragment.onPayClicked());
        aliLayout.setOnClickListener(x -> fragment.onConfirmClicked());
        llCouponContent.setOnClickListener(x -> fragment.onCancelClicked());
        payLinearlayout.setOnClickListener(x -> fragment.onPaymentSelected());
        ivX.setOnClickListener(x -> fragment.exit());
    }

    /**
     * No observed fields or variables: setVariable returns false, so every variable id is reported
     * as not handled.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
