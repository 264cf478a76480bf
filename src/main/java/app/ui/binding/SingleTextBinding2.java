/*
 * Abstract binding that keeps the single message text view of its layout as a final field,
 * assigned once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public final TextView messageText;

}
