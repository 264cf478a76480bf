/*
 * Keeps the crop screen's back, language, undo and animation views as final fields and pairs a
 * listener field with its getter; a subclass's setClick stores the listener and attaches it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_crop_one. */
public abstract class FragmentCropOneBinding extends ViewDataBinding {
    public final android.widget.TextView ivBack;
    public final android.widget.LinearLayout llLang;
    public final android.widget.TextView undoButton;
    public final com.airbnb.lottie.LottieAnimationView lavCropOne;

    public FragmentCropOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ivBack, android.widget.LinearLayout llLang, android.widget.TextView undoButton, com.airbnb.lottie.LottieAnimationView lavCropOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llLang = llLang;
        this.undoButton = undoButton;
        this.lavCropOne = lavCropOne;
    }

    protected View.OnClickListener mClick;

    public abstract void setClick(View.OnClickListener click);

    /**
     * Returns the last listener setClick stored, or null if setClick has not run.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }
}
