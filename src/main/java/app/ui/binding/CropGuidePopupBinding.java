/*
 * Holds the one text view of the crop-page guide popup, which the subclass finds by id and passes
 * to the constructor to keep.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of pop_crop_page_guide. */
public abstract class CropGuidePopupBinding extends ViewDataBinding {
    public final android.widget.TextView guideText;

    public CropGuidePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView guideText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideText = guideText;
    }
}
