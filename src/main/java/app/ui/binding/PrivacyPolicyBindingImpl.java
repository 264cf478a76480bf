/*
 * Maps three ids of the privacy dialog layout: two become the base class's text and button fields,
 * and the third, tv_agree, is kept privately as the view whose click runs the handler's onDismiss.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DismissCallback;

import com.teldabex.tibetanlanguage.R;

public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.privacy_text, 1);
        viewIdMap.put(R.id.agree_button, 2);
        // tv_agree takes slot 3, beyond what the base constructor receives, and is read back
        // separately in the private constructor.
        viewIdMap.put(R.id.tv_agree, 3);
    }

    /** The layout's agree button: its click goes to the handler's onDismiss. */
    private final View tvAgree;

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (TextView) views[2]);
        tvAgree = (View) views[3];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setHandler(@Nullable DismissCallback handler) {
        mHandler = handler;
        // A fresh lambda captures this handler, so setting a new handler replaces the listener;
        // with null the view keeps no listener, and tvAgree itself must be present in the layout
        // or this call fails.
        tvAgree.setOnClickListener(handler == null ? null : v -> handler.onDismiss());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
