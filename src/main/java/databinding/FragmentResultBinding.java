/*
 * Holds the result page's translation text and copy button, filled by FragmentResultBindingImpl
 * from slots 1 and 2 of its id map.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

/** The second shell's result page: the translation and its copy button. */
public abstract class FragmentResultBinding extends ViewDataBinding {
    public final TextView tvResult;
    public final RTextView tvCopy;

    protected FragmentResultBinding(Object component, View root, int localFieldCount, TextView tvResult, RTextView tvCopy) {
        super(component, root, localFieldCount);
        this.tvResult = tvResult;
        this.tvCopy = tvCopy;
    }
}
