/*
 * Builds the web translation screen binding. mapBindings walks the root layout and fills, for each
 * view whose id is in VIEWS, the array slot that IDS gives that id. setListener then attaches a
 * click handler by slot index, each one forwarding to a single listener method. The binding has no
 * data variables, so the update hooks do nothing.
 */
package app.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.callback2.TranslateScreenListener;

import com.hd.trans.R;

/** Maps activity_web_trans's views by id and hands each button's click to the screen's listener. */
public class ActivityWebTransBindingImpl extends ActivityWebTransBinding {
    /**
     * Index 0 is a placeholder and is never put in VIEWS. The last three ids (back, clear,
     * history) have no typed field and are reached only through view().
     */
    private static final int[] IDS = {0, R.id.btn_action, R.id.btn_translate, R.id.copy_button, R.id.et_content, R.id.history_layout, R.id.iv_collect, R.id.iv_normal, R.id.iv_swap, R.id.ly_from_panel, R.id.ly_to_panel, R.id.ly_translate_and_record, R.id.ly_translate_op, R.id.ly_translated, R.id.pb_loading, R.id.rv_result, R.id.share_button, R.id.translate_button, R.id.tv_language_from, R.id.tv_language_to, R.id.tv_result, R.id.tv_translate, R.id.view_trans_line, R.id.iv_back, R.id.iv_clear, R.id.tv_history};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Starting at 1 keeps the placeholder unmapped. For example, R.id.btn_action maps to 1,
        // matching btnAction = v[1].
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    private final Object[] views;

    public ActivityWebTransBindingImpl(DataBindingComponent component, View root) {
        // IDS.length gives 26 slots, indexes 0 to 25.
        this(component, root, mapBindings(component, root, IDS.length, null, VIEWS));
    }

    /**
     * The array is kept so that setListener can reach slots 23 to 25, which have no fields.
     */
    private ActivityWebTransBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, views);
        this.views = views;
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    private View view(int index) {
        return (View) views[index];
    }

    @Override
    public void setListener(TranslateScreenListener listener) {
        mListener = listener;
        // Slots 2 and 1 both start a translation. The lambdas capture listener, so passing null
        // fails only on the first tap. A view absent from the layout leaves its slot null, and
        // setOnClickListener then throws NullPointerException.
        view(2).setOnClickListener(v -> listener.startTranslate());
        view(1).setOnClickListener(v -> listener.startTranslate());
        view(9).setOnClickListener(v -> listener.openSourceDialog());
        view(10).setOnClickListener(v -> listener.openTargetDialog());
        view(8).setOnClickListener(v -> listener.animateSwap());
        view(16).setOnClickListener(v -> listener.shareResult());
        view(3).setOnClickListener(v -> listener.copyResult());
        view(6).setOnClickListener(v -> listener.collectRecord());
        // Slot 17 is translateButton. Slots 23, 24 and 25 are the back, clear and history views.
        view(17).setOnClickListener(v -> listener.openFullScreen());
        view(23).setOnClickListener(v -> listener.closePage());
        view(24).setOnClickListener(v -> listener.clearInput());
        view(25).setOnClickListener(v -> listener.openHistory());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
