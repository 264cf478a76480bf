/*
 * Holds typed references to a logo ImageView and a WaterMarkView in public final, non-null fields;
 * a concrete subclass supplies the views and any binding logic.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WatermarkBinding extends ViewDataBinding  {

    public WatermarkBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , com.teldabex.tibetanlanguage.ui.view.WaterMarkView waterMarkView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.waterMarkView = waterMarkView;
    }
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final com.teldabex.tibetanlanguage.ui.view.WaterMarkView waterMarkView;
}
