package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** A translation tab of the second shell: the text box and the translate button. */
public abstract class FragmentMainBinding extends ViewDataBinding {
    public final EditText etContent;
    public final TextView tvTranslate;

    protected FragmentMainBinding(Object component, View root, int localFieldCount, EditText etContent, TextView tvTranslate) {
        super(component, root, localFieldCount);
        this.etContent = etContent;
        this.tvTranslate = tvTranslate;
    }
}
