/*
 * Holds the single text view of a simple label layout, set once in the constructor, with no
 * binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Simple binding containing a single text label. */
public abstract class TextOnlyBinding extends ViewDataBinding {
    public final AppCompatTextView tvNormalName;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvNormalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNormalName = tvNormalName;
    }
}
