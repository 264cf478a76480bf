/*
 * Abstract binding base that holds one AppCompatTextView from its layout, for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView currentVoicePlayView2;

    /**
     * Stores the text view once the superclass has registered the root and the field count.
     */
    public TitleTextBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.currentVoicePlayView2 = textView2;
    }
}
