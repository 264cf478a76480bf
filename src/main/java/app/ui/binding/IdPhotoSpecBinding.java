package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton;

/** Binding of activity_login: the custom ID photo size form (width, height, dpi). */
public abstract class IdPhotoSpecBinding extends ViewDataBinding {
    public final ToolbarBinding3 titleBar;
    public final CustomToggleButton toggleButton;
    public final EditText etW;
    public final EditText etH;
    public final EditText etDpi;
    public final AppCompatImageView eyeIcon;
    public final AppCompatImageView hideIcon;
    public final AppCompatImageView showIcon;
    public final TextView labelText;

    /** The title; the Impl shows it in the title bar. */
    public String text;

    /** Taps on the back button, the clear icons and the submit text go here. */
    public View.OnClickListener clickListener;

    public IdPhotoSpecBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding3 titleBar,
            CustomToggleButton toggleButton, EditText etW, EditText etH, EditText etDpi, AppCompatImageView eyeIcon,
            AppCompatImageView hideIcon, AppCompatImageView showIcon, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.toggleButton = toggleButton;
        this.etW = etW;
        this.etH = etH;
        this.etDpi = etDpi;
        this.eyeIcon = eyeIcon;
        this.hideIcon = hideIcon;
        this.showIcon = showIcon;
        this.labelText = labelText;
    }
}
