/*
 * Abstract binding of the crop-and-translate layout. It holds four text views and the click
 * listener that setClick records and getClick hands back.
 */
package app.module.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_crop_tran. */
public abstract class FragmentCropTranBinding extends ViewDataBinding {
    public final android.widget.TextView backView;
    public final android.widget.TextView sourceLangView;
    public final android.widget.TextView targetLangView;
    /**
     * Part of the binding, but the Impl's setClick gives it no listener.
     */
    public final android.widget.TextView loadingView;

    /**
     * The argument order matches slots 1 to 4 in FragmentCropTranBindingImpl's IDS.
     */
    public FragmentCropTranBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView backView, android.widget.TextView sourceLangView, android.widget.TextView targetLangView, android.widget.TextView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.sourceLangView = sourceLangView;
        this.targetLangView = targetLangView;
        this.loadingView = loadingView;
    }

    /**
     * Null until setClick runs.
     */
    protected View.OnClickListener mClick;

    public abstract void setClick(View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
