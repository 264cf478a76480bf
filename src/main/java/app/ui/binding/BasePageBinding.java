/*
 * Holds seven views of the language selection dialog in final fields set once by the protected
 * constructor, and keeps the click listener in mClick. setClick is abstract, so the subclass
 * decides which views receive the listener. Both the parameter and the field are nullable, so null
 * may be passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_trans_select_lang (TransSelectLangDialog): the source and target labels and
 * lists, the title, confirm and close; one click listener serves the four clickable views.
 */
public abstract class BasePageBinding extends ViewDataBinding {
    public final TextView tvBefore;
    public final TextView tvAfter;
    public final RecyclerView rvBefore;
    public final RecyclerView rvAfter;
    public final AppCompatTextView titleText;
    public final AppCompatTextView btnConfirm;
    public final AppCompatTextView btnClose;
    @Nullable
    protected View.OnClickListener mClick;

    /**
     * Arguments are positional: the two TextViews, the two RecyclerViews and the three
     * AppCompatTextViews can each be swapped by a caller without a compile error, which would put
     * source and target in each other's fields.
     */
    protected BasePageBinding(Object component, View root, int localFieldCount, TextView tvBefore, TextView tvAfter,
                              RecyclerView rvBefore, RecyclerView rvAfter, AppCompatTextView titleText,
                              AppCompatTextView btnConfirm, AppCompatTextView btnClose) {
        super(component, root, localFieldCount);
        this.tvBefore = tvBefore;
        this.tvAfter = tvAfter;
        this.rvBefore = rvBefore;
        this.rvAfter = rvAfter;
        this.titleText = titleText;
        this.btnConfirm = btnConfirm;
        this.btnClose = btnClose;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);
}
