/*
 * Builds the web translation fragment binding. mapBindings fills the slot that IDS gives each view
 * found in the layout, the base class turns the slots into typed fields, and setFragment forwards
 * taps to the fragment. Only btnTranslate and ivCollect get listeners.
 */
package app.translate.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.callback3.WebTranslateFragment;

import com.teldabex.tibetanlanguage.R;

/** Maps fragment_web_translate's views by id and hands the translate and collect clicks to the fragment. */
public class WebTranslateBindingImpl extends WebTranslateBinding {
    /**
     * Index 0 is a placeholder, and the 17 ids at 1 to 17 follow the base class's field order.
     */
    private static final int[] IDS = {0, R.id.btn_action, R.id.btn_swap, R.id.btn_translate, R.id.et_content, R.id.iv_collect, R.id.iv_normal, R.id.ly_left, R.id.ly_right, R.id.ly_translate_op, R.id.ly_translated, R.id.pb_loading, R.id.recycler_view, R.id.tv_button_text, R.id.tv_result, R.id.view_trans_line, R.id.tv_language, R.id.translate_record};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // For example, R.id.btn_swap gets 2, which the base class reads as btnSwap.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public WebTranslateBindingImpl(DataBindingComponent component, View root) {
        // IDS.length gives 18 slots.
        this(component, root, mapBindings(component, root, IDS.length, null, VIEWS));
    }

    private WebTranslateBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, views);
        // The root's tag is cleared, then setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setFragment(WebTranslateFragment fragment) {
        mFragment = fragment;
        // The lambdas capture fragment, so a null fragment fails only on the first tap. A missing
        // translate view leaves btnTranslate null, which throws here.
        btnTranslate.setOnClickListener(v -> fragment.startTranslate());
        ivCollect.setOnClickListener(v -> fragment.collectRecord());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
