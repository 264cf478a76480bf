package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The three views of toolbar_3 and of the included w6group_toolbar (back button, title, action text), found under the given root. */
public class ToolbarBinding3Impl extends ToolbarBinding3 {
    public ToolbarBinding3Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ImageButton) root.findViewById(R.id.backButton),
                (TextView) root.findViewById(R.id.titleText), (TextView) root.findViewById(R.id.actionText));
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
