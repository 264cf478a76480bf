/*
 * Declares the binding shape for create_qr_code. It holds a nested title bar binding, the text
 * input with its clear icon, the create button, the result image, and the bottom row with share
 * and save buttons, all final and set once by a subclass. The click handler and text have abstract
 * setters so the subclass decides which views receive them. The getters only return what the
 * subclass stored in the protected fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of create_qr_code. */
public abstract class CreateQRCodeBinding extends ViewDataBinding {

    /**
     * A nested binding for the included title bar; its views are reached as titleBar.ivBack and
     * titleBar.tvTitle.
     */
    public final app.ui.binding.ToolsTitleBarBinding titleBar;
    public final android.view.View viewBg;
    public final android.widget.EditText etText;
    public final android.widget.ImageView ivClear;
    public final android.widget.TextView btnCreate;
    public final android.widget.ImageView ivResult;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.TextView btnShare;
    public final android.widget.TextView btnSave;
    /**
     * Set by the subclass setters and null until then.
     */
    protected View.OnClickListener mClickHandler;
    protected String mText;

    public CreateQRCodeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            app.ui.binding.ToolsTitleBarBinding titleBar,
            android.view.View viewBg,
            android.widget.EditText etText,
            android.widget.ImageView ivClear,
            android.widget.TextView btnCreate,
            android.widget.ImageView ivResult,
            android.widget.LinearLayout llBottom,
            android.widget.TextView btnShare,
            android.widget.TextView btnSave) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.viewBg = viewBg;
        this.etText = etText;
        this.ivClear = ivClear;
        this.btnCreate = btnCreate;
        this.ivResult = ivResult;
        this.llBottom = llBottom;
        this.btnShare = btnShare;
        this.btnSave = btnSave;
    }

    /**
     * The implementation must store the value in mClickHandler for getClickHandler to return it.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Likewise, this must store the value in mText for getText to return it.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}
