/*
 * Base binding for a clickable list item. A subclass constructor passes in the inflated views, and
 * the icon, root layout, title and content text are kept as public final fields. setClick is left
 * abstract for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {

    public abstract void setClick(View.OnClickListener selection);

    public ClickableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, FrameLayout frameLayout, LinearLayout adContainer, RelativeLayout layoutRoot, AppCompatTextView txtTitle, AppCompatTextView txtContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = layoutRoot;
        this.titleText = txtTitle;
        this.subtitleText = txtContent;
    }

    public final AppCompatImageView iconView;
    public final RelativeLayout rootLayout;
    /**
     * The only mutable field. It starts null, and nothing in this class assigns it.
     */
    public View.OnClickListener clickListener;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
}
