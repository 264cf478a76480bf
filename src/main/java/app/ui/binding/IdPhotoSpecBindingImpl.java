/*
 * Builds the binding for the ID photo size form. mapBindings fills eleven slots by id, and the
 * private constructor wraps slots 9 to 11 in a TitleBar rooted at R.id.title_bar and casts the
 * remaining slots for the parent. It then wires five views to one forwarding listener. Because
 * that listener reads clickListener on every tap, callers may set or replace clickListener at any
 * time after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

/**
 * The Impl of activity_login: maps its views by id; taps on the back button, the clear icons and
 * the submit text reach clickListener as it is when tapped.
 */
public class IdPhotoSpecBindingImpl extends IdPhotoSpecBinding {
    /**
     * Positions are slots: toggle_button is 1 through label_text at 8, and the title bar's
     * back_button, title_text and action_text take 9, 10 and 11; IDS.length (12) sizes the array.
     */
    private static final int[] IDS = {0, R.id.toggle_button, R.id.et_w, R.id.et_h, R.id.et_dpi, R.id.eye_icon,
            R.id.hide_icon, R.id.show_icon, R.id.label_text, R.id.back_button, R.id.title_text, R.id.action_text};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public IdPhotoSpecBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private IdPhotoSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, new TitleBar(bindingComponent, root.findViewById(R.id.title_bar),
                        (ImageButton) b[9], (TextView) b[10], (TextView) b[11]),
                (CustomToggleButton) b[1], (EditText) b[2], (EditText) b[3], (EditText) b[4],
                (AppCompatImageView) b[5], (AppCompatImageView) b[6], (AppCompatImageView) b[7], (TextView) b[8]);
        // Reads the field at tap time and does nothing while it is null, so taps before a listener
        // is assigned are dropped instead of throwing.
        View.OnClickListener forward = v -> {
            if (clickListener != null) clickListener.onClick(v);
        };
        // The toggle button and the three EditTexts get no listener from this loop.
        for (View v : new View[]{titleBar.backButton, eyeIcon, hideIcon, showIcon, labelText}) {
            v.setOnClickListener(forward);
        }
        root.setTag(null);
        setRootTag(root);
    }

    /** The title bar row of this layout. */
    static final class TitleBar extends ToolbarBinding3 {
        /**
         * Takes views already found in the outer layout; it does no lookup of its own and never
         * calls setRootTag.
         */
        TitleBar(DataBindingComponent component, View root, ImageButton back, TextView title, TextView action) {
            super(component, root, 0, back, title, action);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override protected void executeBindings() { }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
