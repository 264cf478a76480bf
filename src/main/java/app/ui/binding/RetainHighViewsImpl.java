package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.PopupCallback;

import com.gongwen.marqueen.MarqueeView;
import com.teldabex.tibetanlanguage.R;

public class RetainHighViewsImpl extends RetainHighViews {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_hour, 1);
        viewIdMap.put(R.id.tv_minute, 2);
        viewIdMap.put(R.id.tv_second, 3);
        viewIdMap.put(R.id.marquee, 4);
        viewIdMap.put(R.id.btn_pay, 5);
        viewIdMap.put(R.id.tv_lifetime, 6);
        viewIdMap.put(R.id.ll_wechat_pay, 7);
        viewIdMap.put(R.id.ll_ali_pay, 8);
        viewIdMap.put(R.id.iv_close, 9);
    }

    public RetainHighViewsImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private RetainHighViewsImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (TextView) v[1], (TextView) v[2], (TextView) v[3], (MarqueeView) v[4],
                (LinearLayoutCompat) v[5], (TextView) v[6], (View) v[7], (View) v[8], (View) v[9]);
        root.setTag(null);
        setRootTag(root);
    }

    /** Pay agrees, WeChat is the reject choice, Alipay the link choice, the cross closes. */
    @Override
    public void setPopupCallback(PopupCallback callback) {
        btnPay.setOnClickListener(x -> callback.onAgree());
        wechatPayView.setOnClickListener(x -> callback.onReject());
        aliPayView.setOnClickListener(x -> callback.onLinkClick());
        closeView.setOnClickListener(x -> callback.close());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
