/*
 * Exposes the result screen's toolbar, title, subtitle and continue button as fields, plus two
 * bound values, a click handler and a title, whose setters the subclass implements and whose
 * getters return the last value set.
 */
package app.feature.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ToolbarBinding3;

/** Binding of fragment_image_convert_result (ImageConvertResultFragment). */
public abstract class ImageConvertResultBinding extends ViewDataBinding {
    /**
     * The included toolbar's own binding, through which its back button is reached.
     */
    public final ToolbarBinding3 toolbar;
    public final TextView resultTitleText;
    public final TextView resultSubtitle;
    public final TextView continueButton;
    /**
     * These hold the last values passed to the setters and stay null until set.
     */
    protected View.OnClickListener mClickHandler;
    protected String mResultTitle;

    protected ImageConvertResultBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding3 toolbar, TextView resultTitleText, TextView resultSubtitle, TextView continueButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.resultTitleText = resultTitleText;
        this.resultSubtitle = resultSubtitle;
        this.continueButton = continueButton;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setResultTitle(String resultTitle);

    public String getResultTitle() {
        return mResultTitle;
    }
}
