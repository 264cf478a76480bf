/*
 * Abstract binding base that takes four text views but keeps none of them, passing only the
 * component, root and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
                    }
}
