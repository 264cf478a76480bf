package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.model.bean.PhraseItem;

/** Binding of phrase_item, a scene row: its icon and name (from item) and the divider below. */
public abstract class PhraseItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final View viewLine;
    protected PhraseItem mItem;

    protected PhraseItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        ivIcon = (ImageView) views[1];
        tvContent = (TextView) views[2];
        viewLine = (View) views[3];
    }

    public abstract void setItem(PhraseItem item);
}
