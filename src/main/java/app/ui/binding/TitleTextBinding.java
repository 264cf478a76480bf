/*
 * Base binding that exposes one TextView, fixed at construction; a subclass finds the view and
 * passes it in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_text: one line of text. */
public abstract class TitleTextBinding extends ViewDataBinding {
    public final TextView title;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
