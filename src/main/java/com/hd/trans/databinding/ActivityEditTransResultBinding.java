/*
 * Abstract view holder for the edit screen. The constructor receives the six views once and keeps
 * them in final fields, and the subclass implements setClick to attach one listener to the
 * buttons.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_edit_trans_result (EditTransResultActivity). */
public abstract class ActivityEditTransResultBinding extends ViewDataBinding {
    public final View btnBack;
    public final TextView middleView;
    public final View btnConfirm;
    public final NestedScrollView nestedScrollView;
    public final EditText etContent;
    public final View spaceDownEdit;
    /**
     * Written only by the subclass's setClick; getClick returns null until then.
     */
    protected View.OnClickListener mClick;

    public ActivityEditTransResultBinding(Object bindingComponent, View root, int localFieldCount, View btnBack,
            TextView middleView, View btnConfirm, NestedScrollView nestedScrollView, EditText etContent,
            View spaceDownEdit) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.middleView = middleView;
        this.btnConfirm = btnConfirm;
        this.nestedScrollView = nestedScrollView;
        this.etContent = etContent;
        this.spaceDownEdit = spaceDownEdit;
    }

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
