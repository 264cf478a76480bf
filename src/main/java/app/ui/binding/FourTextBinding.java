/*
 * Abstract binding that holds four text views from one layout as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    /**
     * Position, not name, decides each field: textInfo goes to firstText, textCount to secondText,
     * textSubtitle to thirdText and textTitle to fourthText.
     */
    public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView textInfo, TextView textCount,
                              TextView textSubtitle, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = textInfo;
        this.secondText = textCount;
        this.thirdText = textSubtitle;
        this.fourthText = textTitle;
    }

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;
}
