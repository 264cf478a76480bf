/*
 * Stores the result editor's views as final fields set once by the constructor, and declares
 * setClick, which a subclass must implement to store a listener in mClick and attach it to the
 * buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_translate_result_edit (EditTranslateResultActivity): the text editor in its
 * scroll frame, the title, back and save, undo (btnPrev) and redo (btnNext); one click listener
 * serves the four buttons.
 */
public abstract class EditResultHolder extends ViewDataBinding {
    /**
     * Same object as the root passed to the constructor.
     */
    public final View rootView;
    public final TextView tvTitle;
    public final View btnBack;
    public final View btnSave;
    public final ImageView btnPrev;
    public final ImageView btnNext;
    public final ScrollView scrollFrame;
    public final View editView;
    public final EditText etContent;
    /**
     * Last listener passed to setClick; null until the subclass stores one.
     */
    @Nullable
    protected View.OnClickListener mClick;

    protected EditResultHolder(Object component, View root, int localFieldCount, TextView tvTitle, View btnBack,
                               View btnSave, ImageView btnPrev, ImageView btnNext, ScrollView scrollFrame,
                               View editView, EditText etContent) {
        super(component, root, localFieldCount);
        this.rootView = root;
        this.tvTitle = tvTitle;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.btnPrev = btnPrev;
        this.btnNext = btnNext;
        this.scrollFrame = scrollFrame;
        this.editView = editView;
        this.etContent = etContent;
    }

    /**
     * Null is allowed, as the annotation says, which lets callers remove the buttons' listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
