package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of pdf_view_menu: one entry of the PDF preview's bottom menu, icon over title. */
public abstract class PdfMenuItemBinding extends ViewDataBinding {
    public final ImageView imgIcon;
    public final TextView txtTitle;

    public PdfMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }
}
