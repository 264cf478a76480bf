/*
 * Abstract binding base for a signing screen. It holds close, send and empty icons, two
 * RecyclerViews, a SignView, undo, clear and save buttons, and a hint label. Besides the views
 * passed in, the constructor looks up a page indicator in the root by id, and setClick is left for
 * subclasses to supply a click listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.ui.view.sign.SignView;

public abstract class SignBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView sendIcon;
    public final AppCompatImageView emptyIcon;
    public final RecyclerView signList;
    public final RecyclerView strokeList;
    public final TextView hintView;
    public final AppCompatTextView undoButton;
    public final AppCompatTextView clearButton;
    public final AppCompatTextView saveButton;
    public final SignView signView;

    /** The "page/pages" label, found in the layout by its id. */
    public TextView pageIndicator;

    /**
     * Stays null until a concrete binding assigns it; setClick is the abstract hook for supplying
     * it.
     */
    public View.OnClickListener mClick;

    /**
     * rootLayout2 is received but not stored, so that ConstraintLayout can only be reached through
     * the view tree.
     */
    public SignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, ConstraintLayout rootLayout2, AppCompatImageView closeIcon, AppCompatImageView sendIcon, AppCompatImageView emptyIcon, RecyclerView signList, RecyclerView strokeList, SignView signView, AppCompatTextView undoButton, AppCompatTextView clearButton, AppCompatTextView saveButton, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.sendIcon = sendIcon;
        this.emptyIcon = emptyIcon;
        this.signList = signList;
        this.strokeList = strokeList;
        this.signView = signView;
        this.undoButton = undoButton;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.hintView = hintView;
        // findViewById returns null when the inflated layout has no view with this id, so
        // pageIndicator can be null. Unlike the other view fields, it is not final.
        this.pageIndicator = _root.findViewById(com.teldabex.tibetanlanguage.R.id.page_indicator);
    }

    public abstract void setClick(View.OnClickListener click);

}
