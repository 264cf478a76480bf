package app.core.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.callback3.StepNavigator;
import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_crop: maps its views by id; setNavigator wires the buttons to it. */
public class ActivityBindingBaseImpl extends ActivityBindingBase {
    private static final int[] IDS = {0, R.id.vp_ticket_crop, R.id.tv_ticket_page, R.id.iv_ticket_action, R.id.tv_ticket_action,
            R.id.iv_ticket_back, R.id.ll_ticket_action, R.id.iv_ticket_rotate_left, R.id.iv_ticket_rotate_right, R.id.tv_ticket_next};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    private final View[] buttons;

    public ActivityBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ActivityBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.teldabex.tibetanlanguage.ui.view.ChildViewPager) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4]);
        buttons = new View[]{(View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]};
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setNavigator(StepNavigator navigator) {
        mNavigator = navigator;
        buttons[0].setOnClickListener(navigator == null ? null : v -> navigator.back());
        buttons[1].setOnClickListener(navigator == null ? null : v -> navigator.skip());
        buttons[2].setOnClickListener(navigator == null ? null : v -> navigator.reset());
        buttons[3].setOnClickListener(navigator == null ? null : v -> navigator.finish());
        buttons[4].setOnClickListener(navigator == null ? null : v -> navigator.next());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
