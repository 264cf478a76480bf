/*
 * Holds typed references to two text views, a line view and a RelativeLayout root in public final,
 * non-null fields; a concrete subclass supplies the views and any binding logic.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding  {

    public DetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView infoText
        , android.view.View lineView
        , android.widget.LinearLayout llDetailTag
        , android.widget.RelativeLayout root
        ) {
        // The views are assigned only after the superclass constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.infoText = infoText;
        this.lineView = lineView;
        this.root = root;
    }
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.RelativeLayout root;
}
