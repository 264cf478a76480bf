/*
 * Keeps the AR check page's cancel button as a public field. The generated subclass finds that
 * view and passes it to the constructor.
 */
package app.core.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_check_ar (CheckArFragment). */
public abstract class FragmentCheckArBinding extends ViewDataBinding {
    public final TextView btnCancel;

    protected FragmentCheckArBinding(Object bindingComponent, View root, int localFieldCount, TextView btnCancel) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
    }
}
