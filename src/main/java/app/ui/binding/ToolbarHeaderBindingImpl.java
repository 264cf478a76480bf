/*
 * Finds the AR measuring screens' views by id: back, camera and clear buttons, container, guide
 * and result texts, action text and step bar. It gives them to the base binding in the order that
 * binding expects, and has no variables, so its update methods do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_ar_measure_length and fragment_ar_measure_area: maps their views by id. */
public class ToolbarHeaderBindingImpl extends ToolbarHeaderBinding {
    /**
     * The eight ids fill slots 1 to 8, so IDS.length is 9; reordering this table changes which
     * view each cast in the private constructor receives.
     */
    private static final int[] IDS = {0, R.id.btn_back, R.id.btn_camera, R.id.btn_clear, R.id.container,
            R.id.tv_guide_tip, R.id.tv_result, R.id.action_text, R.id.view_step};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The two nulls sit between the container and tv_guide_tip arguments, and no view is
        // looked up for them.
        super(bindingComponent, root, 0, (LinearLayout) b[1], (AppCompatImageButton) b[2], (LinearLayout) b[3],
                (FrameLayout) b[4], null, null, (TextView) b[5], (TextView) b[6], (TextView) b[7], (LinearLayout) b[8]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
